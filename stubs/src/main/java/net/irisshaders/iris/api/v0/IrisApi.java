// Stand-in.
package net.irisshaders.iris.api.v0;
public class IrisApi {
	private static final IrisApi INSTANCE = new IrisApi();
	private boolean shaderPackInUse;
	public static IrisApi getInstance() { return INSTANCE; }
	/**
	 * This is false until setShaderPackInUse stores true, whereas Iris reports whether a shader
	 * pack is actually in use.
	 */
	public boolean isShaderPackInUse() { return shaderPackInUse; }
	public void setShaderPackInUse(boolean inUse) { shaderPackInUse = inUse; }
}
