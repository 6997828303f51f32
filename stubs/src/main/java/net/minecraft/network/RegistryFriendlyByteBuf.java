// Stand-in.
package net.minecraft.network;
import io.netty.buffer.ByteBuf;
public class RegistryFriendlyByteBuf {
	private ByteBuf source;
	public RegistryFriendlyByteBuf(ByteBuf source) { this.source = source; }
	/**
	 * No five-byte limit here; Minecraft throws when a VarInt runs longer.
	 */
	public int readVarInt() {
		int value = 0;
		for (int shift = 0, b = 128; b < 0 || b > 127; shift += 7) value |= ((b = source.readByte()) & 0x7F) << shift;
		return value;
	}
	public void writeVarInt(int value) { for (; (value & ~0x7F) != 0; value >>>= 7) source.writeByte(value & 0x7F | 0x80); source.writeByte(value); }
	public byte[] readByteArray(int maxSize) {
		int size = readVarInt();
		if (size > maxSize) throw new IllegalArgumentException("ByteArray over " + maxSize);
		byte[] bytes = new byte[size];
		source.readBytes(bytes);
		return bytes;
	}
	public void writeByteArray(byte[] bytes) { writeVarInt(bytes.length); source.writeBytes(bytes); }
	public boolean readBoolean() { return source.readBoolean(); }
	public void writeBoolean(boolean value) { source.writeBoolean(value); }
}
