// Stand-in.
package net.minecraftforge.client.extensions.common;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.material.FluidState;
public interface IClientFluidTypeExtensions {
	ResourceLocation getStillTexture();
	ResourceLocation getFlowingTexture();
	static IClientFluidTypeExtensions of(FluidState state) {
		IClientFluidTypeExtensions[] found = new IClientFluidTypeExtensions[1];
		state.getType().getFluidType().initializeClient(extensions -> found[0] = extensions);
		// Gives null when the type never hands over any extensions, whereas Forge falls back to
		// default client extensions.
		return found[0];
	}
}
