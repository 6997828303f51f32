/*
 * Defines the ichor fluid type, whose client extension names its still and flowing textures, along
 * with its source and flowing fluids. It then registers the type and both fluids under the mod's
 * namespace.
 */
package evvomex.thesift.fluid;

import java.util.function.Consumer;

import evvomex.thesift.TheSift;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.material.FlowingFluid;
import net.minecraftforge.client.extensions.common.IClientFluidTypeExtensions;
import net.minecraftforge.fluids.*;
import net.minecraftforge.registries.*;

public final class ModFluids {
    public static final FluidType ICHOR_TYPE = new FluidType(FluidType.Properties.create()) {
        @Override
        public void initializeClient(Consumer<IClientFluidTypeExtensions> consumer) {
            consumer.accept(new IClientFluidTypeExtensions() {
                @Override public ResourceLocation getStillTexture() { return id("block/ichor_still"); }
                @Override public ResourceLocation getFlowingTexture() { return id("block/ichor_flow"); }
            });
        }
    };
    /**
     * The suppliers defer reading ICHOR and FLOWING_ICHOR, which are declared below and are still
     * null while this line runs. Both fluids share these properties, so each can reach the other
     * through them.
     */
    private static final ForgeFlowingFluid.Properties PROPERTIES = new ForgeFlowingFluid.Properties(
            () -> ICHOR_TYPE, () -> ModFluids.ICHOR, () -> ModFluids.FLOWING_ICHOR);
    public static final FlowingFluid ICHOR = new ForgeFlowingFluid.Source(PROPERTIES);
    public static final FlowingFluid FLOWING_ICHOR = new ForgeFlowingFluid.Flowing(PROPERTIES);

    public static void register(RegisterEvent event) {
        // Each register call's consumer runs only for its own registry, so the type and the two
        // fluids are added in separate registry events.
        event.register(ForgeRegistries.Keys.FLUID_TYPES, helper -> helper.register(id("ichor"), ICHOR_TYPE));
        event.register(ForgeRegistries.Keys.FLUIDS, helper -> {
            helper.register(id("ichor"), ICHOR);
            helper.register(id("flowing_ichor"), FLOWING_ICHOR);
        });
    }

    private static ResourceLocation id(String path) {
        return ResourceLocation.fromNamespaceAndPath(TheSift.MOD_ID, path);
    }
}
