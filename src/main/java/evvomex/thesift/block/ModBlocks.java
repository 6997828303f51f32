/*
 * Builds the mod's two blocks when the class loads, then registers them under the mod's namespace
 * during the block registry event.
 */
package evvomex.thesift.block;

import evvomex.thesift.TheSift;
import evvomex.thesift.fluid.ModFluids;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.block.*;
import net.minecraftforge.registries.*;

public final class ModBlocks {
    public static final Block ICHOR_SNOW = new SnowLayerBlock(Block.Properties.of());
    /**
     * Reading ModFluids.ICHOR here loads ModFluids first, so the source fluid already exists when
     * this block wraps it.
     */
    public static final Block ICHOR = new LiquidBlock(ModFluids.ICHOR, Block.Properties.of());

    public static void register(RegisterEvent event) {
        event.register(ForgeRegistries.Keys.BLOCKS, helper -> {
            helper.register(ResourceLocation.fromNamespaceAndPath(TheSift.MOD_ID, "ichor_snow"), ICHOR_SNOW);
            helper.register(ResourceLocation.fromNamespaceAndPath(TheSift.MOD_ID, "ichor"), ICHOR);
        });
    }
}
