// Stand-in.
package net.minecraft.network.protocol.game;
public record ClientboundSetTimePacket(long gameTime, long dayTime, boolean tickDayTime) {}
