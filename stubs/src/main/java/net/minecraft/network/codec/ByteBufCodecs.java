// Stand-in.
package net.minecraft.network.codec;
import net.minecraft.network.RegistryFriendlyByteBuf;
public interface ByteBufCodecs {
	StreamCodec<RegistryFriendlyByteBuf, Boolean> BOOL = new StreamCodec<>() {
		public Boolean decode(RegistryFriendlyByteBuf buffer) { return buffer.readBoolean(); }
		public void encode(RegistryFriendlyByteBuf buffer, Boolean value) { buffer.writeBoolean(value); }
	};
}
