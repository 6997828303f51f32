// Stand-in.
package net.minecraftforge.network;
public final class ChannelBuilder {
	/**
	 * Ignores the name, and networkProtocolVersion ignores the version.
	 */
	public static ChannelBuilder named(String name) { return new ChannelBuilder(); }
	public ChannelBuilder networkProtocolVersion(int version) { return this; }
	public SimpleChannel simpleChannel() { return new SimpleChannel(); }
}
