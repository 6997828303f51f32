/*
 * Entry point of the mod. The constructor hooks handlers onto the mod bus and the Forge bus, and
 * on the client it also hooks up SiftClient. Registry events create the fluids and blocks, and
 * common setup registers the network channel. On each login, a server player who has not yet seen
 * the first intro is sent a RiftLoadingPayload, which SiftClient answers with a
 * SiftIntroReadyPayload.
 */
package evvomex.thesift;

import evvomex.thesift.block.ModBlocks;
import evvomex.thesift.client.SiftClient;
import evvomex.thesift.fluid.ModFluids;
import evvomex.thesift.network.*;
import evvomex.thesift.world.SiftTeleportManager;

import net.minecraft.server.level.ServerPlayer;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.eventbus.api.*;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.fml.loading.FMLEnvironment;
import net.minecraftforge.registries.RegisterEvent;

@Mod(TheSift.MOD_ID)
public final class TheSift {
    public static final String MOD_ID = "the_sift";

    public TheSift(FMLJavaModLoadingContext context) {
        IEventBus modBus = context.getModEventBus();
        // Registering an instance picks up only the non-static handlers, so this covers onRegister
        // and onCommonSetup.
        modBus.register(this);
        // Registering the class rather than an instance picks up only static handlers, which here
        // means onLogin.
        MinecraftForge.EVENT_BUS.register(TheSift.class);
        if (FMLEnvironment.dist == Dist.CLIENT) SiftClient.register(modBus);
    }

    @SubscribeEvent
    public void onRegister(RegisterEvent event) {
        ModFluids.register(event);
        ModBlocks.register(event);
    }

    @SubscribeEvent
    public void onCommonSetup(FMLCommonSetupEvent event) {
        SiftNetwork.register();
    }

    @SubscribeEvent
    public static void onLogin(PlayerEvent.PlayerLoggedInEvent event) {
        if (event.getEntity() instanceof ServerPlayer player && !SiftTeleportManager.hasPlayedFirstIntro(player)) {
            RiftLoadingPayload.send(player);
        }
    }
}
