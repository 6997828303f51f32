/*
 * Reports, by reflection, whether the Iris API says a shader pack is in use. A missing class or
 * method, or a failed call, yields false.
 */
package evvomex.thesift.client.compat;

public final class SiftShaderCompat {

    public static boolean isShaderPackInUse() {
        try {
            Class<?> api = Class.forName("net.irisshaders.iris.api.v0.IrisApi");
            Object instance = api.getMethod("getInstance").invoke(null);
            return (Boolean) api.getMethod("isShaderPackInUse").invoke(instance);
        } catch (ReflectiveOperationException | LinkageError absent) {
            return false;
        }
    }
}
