/*
 * Runs the mod end to end on one server, Sift level and player, all created once in static fields,
 * so each test starts from whatever earlier tests left behind. Tests that move the player move
 * them back afterwards. Between them, the tests cover the mixins and first intro, the Sift clock
 * and time commands, payloads, break and death hooks, sky, fog, shader and ichor drawing, biome
 * music, ichor physics and snow, and the generation guards and blending.
 */
package evvomex.thesift;

import static org.junit.jupiter.api.Assertions.*;

import com.mojang.blaze3d.vertex.*;
import evvomex.thesift.block.ModBlocks;
import evvomex.thesift.client.render.*;
import evvomex.thesift.fluid.ModFluids;
import evvomex.thesift.network.*;
import evvomex.thesift.platform.ForgeEvents;
import evvomex.thesift.world.*;
import java.util.*;
import net.irisshaders.iris.api.v0.IrisApi;
import net.minecraft.client.*;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.client.renderer.*;
import net.minecraft.client.renderer.block.LiquidBlockRenderer;
import net.minecraft.client.sounds.MusicManager;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.core.*;
import net.minecraft.network.protocol.game.ClientboundSetTimePacket;
import net.minecraft.server.*;
import net.minecraft.server.level.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.level.ChunkPos;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.chunk.ChunkAccess;
import net.minecraft.world.level.chunk.status.ChunkStatus;
import net.minecraft.world.level.levelgen.DensityFunction.SinglePointContext;
import net.minecraft.world.level.levelgen.blending.*;
import net.minecraft.world.level.saveddata.maps.*;
import net.minecraft.world.level.storage.PrimaryLevelData;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.client.event.RegisterShadersEvent;
import org.joml.Matrix4f;
import org.junit.jupiter.api.*;
import org.spongepowered.asm.mixin.MixinEnvironment;

class TheSiftTest {
    /** The Sift's biomes are 64-block squares: wastes at x 0, ichor snowy peaks at 64, corrupted at 128. */
    static final BlockPos WASTES = new BlockPos(40, 60, 8);
    /**
     * WASTES is 40 blocks into its square and PEAKS 16 into its own, both at height 60 and z 8.
     */
    static final BlockPos PEAKS = new BlockPos(80, 60, 8);
    static final Minecraft CLIENT = Minecraft.getInstance();
    static final BlockState STONE = Blocks.STONE.defaultBlockState();
    static MinecraftServer server = Main.start();
    static ServerLevel sift = server.getLevel(TheSiftDimension.LEVEL_KEY);
    static ServerLevel overworld = server.overworld();
    static ServerPlayer player = Main.join(server);
    /**
     * Captured straight after joining, before any test moves the player, so the first test can
     * check where the first intro put them.
     */
    static List<Object> joined = List.of(player.level(), player.blockPosition());
    /**
     * Per-test time data behind the client-side Sift level; tests set the client's day time
     * through it.
     */
    final PrimaryLevelData time = new PrimaryLevelData();
    final ClientLevel clientSift = new ClientLevel(TheSiftDimension.LEVEL_KEY, time);

    /**
     * Ticks the server until a tick sends the player nothing, collecting every packet sent along
     * the way. It always ticks at least once.
     */
    static List<Object> animate() {
        List<Object> sent = new ArrayList<>();
        do {
            player.connection.outbound.clear();
            server.tickServer();
            sent.addAll(player.connection.outbound);
        } while (!player.connection.outbound.isEmpty());
        return sent;
    }

    static int run(String command, ServerLevel level) throws Exception {
        // Runs the command as the player with permission level 4 in the given level, and returns
        // the command's result.
        return server.getCommands().getDispatcher().execute(command, new CommandSourceStack(player, level, 4, server));
    }

    @Test
    void theModLoadsWithEveryMixinAndTheFirstIntroBringsANewPlayerIntoTheSift() {
        // Applies every pending mixin now, so a mixin that fails to apply fails this test.
        MixinEnvironment.getCurrentEnvironment().audit();
        assertEquals(List.of(sift, SiftPortalStructure.ARRIVAL), joined);
    }

    @Test
    void theSiftsSavedClockRunsApartOnItsTidesAndByItsCommands() throws Exception {
        // Checks the midpoints of the fades. -9000 wraps to 16200, which is 600 ticks before the
        // night tide starts at 16800. 16200 is 7800 ticks into the thrive tide.
        assertEquals(List.of(0.5F, 0.5F), List.of(SiftTides.nightBlend(-9000), SiftTides.thriveBlend(16200)));
        animate();
        sift.setDayTime(100);
        overworld.setDayTime(5000);
        // A tide name given in the overworld is expected to change nothing and return 0.
        assertEquals(0, run("time set night_tide", overworld));
        run("time set thrive_tide", sift);
        var packets = animate();
        // Each tick of animate adds one to both clocks, so the overworld ends at 5001 plus the
        // packet count and the Sift at 8401 plus it. The time packets sent carry both tickDayTime
        // values, with false appearing first.
        assertEquals(List.of(8401L + packets.size(), 5001L + packets.size(), List.of(false, true)), List.of(sift.getDayTime(), overworld.getDayTime(),
                packets.stream().map(p -> ((ClientboundSetTimePacket) p).tickDayTime()).distinct().toList()));
        var state = sift.getDataStorage().computeIfAbsent(SiftLevelState.FACTORY, "the_sift_level_state");
        // Saving and reloading the state must keep the clock that LevelData reports.
        state = SiftLevelState.FACTORY.deserializer().apply(state.save(new net.minecraft.nbt.CompoundTag()));
        assertEquals(sift.getDayTime(), new SiftLevelState.LevelData(null, null, state, true).getDayTime());
        overworld.setDayTime(48000);
        sift.setDayTime(-100);
        // Overworld time 48000 is day 2. The Sift's -100 reads as day 0 and wraps to daytime
        // 25100, which is 100 ticks before its 25200-tick day ends.
        assertEquals(List.of(2, 0, 25100), List.of(run("time query day", overworld), run("time query day", sift), run("time query daytime", sift)));
        sift.setDayTime(17000);
        sift.updateSkyBrightness();
        // At 17000, 200 ticks into the night tide, the Sift's sky darkens by 4 and its celestial
        // angle differs from the overworld's.
        assertEquals(List.of(4, 0.625F, 0.75F), List.of(sift.getSkyDarken(), sift.getTimeOfDay(0.7F), overworld.getTimeOfDay(0)));
    }

    @Test
    void payloadsCarryMapColorsTheIntroAndMonarchFlight() {
        // Setup has already registered the channel, so registering it again throws.
        assertThrows(IllegalStateException.class, SiftNetwork::register);
        var map = new MapItemSavedData();
        CLIENT.level.overrideMapData(new MapId(7), map);
        MapColorsPayload.send(player, 7, new byte[] {1, 2, 3});
        // A color array one byte longer than 128 × 128 × 8 is refused when sending.
        assertThrows(IllegalArgumentException.class, () -> MapColorsPayload.send(player, 7, new byte[128 * 128 * 8 + 1]));
        player.teleportTo(overworld, 0, 64, 0, 0, 0);
        SiftIntroReadyPayload.send();
        var client = CLIENT.player;
        CLIENT.player = null;
        // With no client player, the ready payload must still be handled without throwing. The
        // client player is restored straight afterwards.
        SiftIntroReadyPayload.send();
        CLIENT.player = client;
        player.setOnGround(false);
        MonarchFlightPayload.send(true);
        boolean gliding = player.isFallFlying();
        MonarchFlightPayload.send(false);
        // Expects that map 7 received the three bytes, that the intro did not pull the player back
        // into the Sift, and that flight started while held in the air and stopped on release.
        assertEquals(List.of(3, overworld, true, false), List.of((int) map.colors[2], player.level(), gliding, player.isFallFlying()));
        player.teleportTo(sift, 0, 100, 0, 0, 0);
    }

    @Test
    void hooksHearOfBreaksAndDeathsThatHappenedAndMayRefuseDeaths() {
        var heard = new ArrayList<>();
        ForgeEvents.AFTER_BLOCK_BREAK.add((level, who, pos, state, entity) -> heard.addAll(List.of(state, entity)));
        ForgeEvents.AFTER_DEATH.add((entity, source) -> heard.add(entity));
        sift.setBlock(WASTES, STONE, 3);
        sift.setBlockEntity(new BlockEntity(WASTES, STONE));
        player.gameMode.destroyBlock(WASTES);
        // Breaking the same spot again finds air. The expected list reports only the first break,
        // with its state and its block entity.
        player.gameMode.destroyBlock(WASTES);
        var pig = new LivingEntity(EntityType.PIG, sift) {};
        var refused = new LivingEntity(EntityType.PIG, sift) {};
        var diver = new ServerPlayer(server, sift);
        pig.die(null);
        // A second die on the same pig is expected to report nothing more.
        pig.die(null);
        diver.die(null);
        // A death in the client level is expected to go unreported.
        new LivingEntity(EntityType.PIG, CLIENT.level) {}.die(null);
        ForgeEvents.ALLOW_DEATH.add((entity, source) -> entity != refused);
        // The veto stops this death, so it never reaches an after-death listener.
        refused.die(null);
        assertEquals(List.of(STONE, new BlockEntity(WASTES, STONE), pig, diver), heard);
        assertTrue(refused.isAlive());
    }

    @Test
    void theTidesColorTheSkyFogAndShadersAndTheTideSkyAndIchorAreDrawnTheSiftsWay() {
        var effects = DimensionSpecialEffects.EFFECTS.get(TheSiftDimension.LEVEL_KEY.location());
        CLIENT.level = clientSift;
        time.setDayTime(17000);
        IrisApi.getInstance().setShaderPackInUse(true);
        // Checks values at day time 17000 with a shader pack active: cloud height 304, a fixed fog
        // green, and NightBrightness 0.76 on the cloud shader.
        assertEquals(List.of(304F, 0x3D / 255.0, 0.76F), List.of(effects.getCloudHeight(), effects.getBrightnessDependentFogColor(Vec3.ZERO, 1).y,
                SiftShaders.clouds().getUniform("NightBrightness").getFloatBuffer().get(0)));
        IrisApi.getInstance().setShaderPackInUse(false);
        // Without a shader pack, the Sift gives no sunrise color.
        assertNull(effects.getSunriseColor(0.25F, 0));
        assertNotSame(SiftShaders.loading(false), SiftShaders.loading(true));
        // A shader resource that cannot be found makes registration throw IOException.
        assertThrows(java.io.IOException.class, () -> SiftShaders.register(new RegisterShadersEvent(id -> {
            throw new java.io.FileNotFoundException();
        })));
        var renderer = new LevelRenderer();
        renderer.setLevel(clientSift);
        renderer.renderSky(new Matrix4f(), new Matrix4f().scale(2), 0, new Camera(), false, () -> {});
        renderer.renderSky(new Matrix4f(), new Matrix4f(), 0, new Camera(), true, () -> {});
        // Only the first call, whose projection is scaled by 2, is expected to reach the
        // restored-sky shader, since ProjMat still begins with 2 after the second call.
        assertEquals(2, SiftShaders.restoredSky().getUniform("ProjMat").getFloatBuffer().get(0));
        var out = Tesselator.getInstance().begin(VertexFormat.Mode.QUADS, DefaultVertexFormat.POSITION_COLOR);
        // Tesselates an ichor source at x 17, one block into the section that starts at 16.
        new LiquidBlockRenderer().tesselate(clientSift, new BlockPos(17, 66, 0), out, null, ModFluids.ICHOR.defaultFluidState());
        float[] north = out.buildOrThrow().vertices().get(4);
        // The value taken from the fifth vertex, wrapped to a sixteenth and scaled back up, must
        // be 0.125, which checks the world-based UV.
        assertEquals(0.125F, north[8] % (1 / 16F) * 16, 1e-4);
    }

    @Test
    void theSiftPlaysItsBiomesMusicAndRestartsItOnCrossing() {
        var music = new MusicManager(CLIENT);
        for (int tick = 0; tick <= 100; tick++) music.tick();
        CLIENT.level = clientSift;
        CLIENT.player = new LocalPlayer(clientSift);
        CLIENT.player.setPos(PEAKS.getX(), 70, 0);
        // After 100 ticks in the peaks the new track has not started yet. One more tick starts it,
        // and the situational music is snowy slopes.
        for (int tick = 0; tick < 100; tick++) music.tick();
        boolean waited = music.isPlayingMusic(CLIENT.getSituationalMusic());
        music.tick();
        assertEquals(List.of("music.overworld.snowy_slopes", false, true),
                List.of(CLIENT.getSituationalMusic().event().getPath(), waited, music.isPlayingMusic(CLIENT.getSituationalMusic())));
    }

    /**
     * Test entity that rides the given vehicle, if there is one, drops from y 72 into ichor at y
     * 70, and is pushed east at 0.5 per tick for nine ticks. It records splash and swim sounds in
     * HEARD.
     */
    static class Probe extends Entity {
        static final List<Object> HEARD = new ArrayList<>();

        Probe(Entity vehicle) {
            super(EntityType.PIG, sift);
            startRiding(vehicle);
            setPos(0, 72, 0);
            tick();
            setPos(0, 70, 0);
            for (int tick = 0; tick < 9; tick++) {
                setDeltaMovement(new Vec3(0.5, 0, 0));
                tick();
            }
        }

        protected void doWaterSplashEffect() {
            HEARD.add("splash");
        }

        protected void playSwimSound(float volume) {
            HEARD.add(volume);
        }
    }

    @Test
    void ichorSplashesSlowsAndSnowsWhereItShouldAndPigsKeepAway() {
        sift.setBlock(new BlockPos(0, 70, 0), ModBlocks.ICHOR.defaultBlockState(), 3);
        new Probe(new net.minecraft.world.entity.vehicle.Boat(EntityType.BOAT, sift));
        // After the last tick its x velocity is 0.5 × 0.6 = 0.3, the ichor drag.
        assertEquals(0.3, new Probe(null).getDeltaMovement().x, 1e-9);
        // Between them, the two probes produce one splash and two swim sounds at volume 0.3528.
        assertEquals(List.of("splash", 0.35280F, 0.35280F), Probe.HEARD);
        var peaks = sift.getBiome(PEAKS).value();
        sift.setBlock(PEAKS.below(), STONE, 3);
        boolean snows = peaks.shouldSnow(sift, PEAKS);
        sift.setBlock(PEAKS.offset(3, 0, 0), Blocks.GLOWSTONE.defaultBlockState(), 3);
        sift.setBlock(WASTES.below(), STONE, 3);
        // Expects snow at PEAKS only with stone beneath and no glowstone three blocks away. The
        // same biome gives no snow at WASTES in the Sift but does in the overworld. Pigs may not
        // spawn naturally in the wastes, but may from a spawn egg.
        assertEquals(List.of(true, false, false, true, false, true), List.of(snows, peaks.shouldSnow(sift, PEAKS), peaks.shouldSnow(sift, WASTES),
                peaks.shouldSnow(overworld, WASTES), SpawnPlacements.checkSpawnRules(EntityType.PIG, sift, MobSpawnType.NATURAL, WASTES, null),
                SpawnPlacements.checkSpawnRules(EntityType.PIG, sift, MobSpawnType.SPAWN_EGG, WASTES, null)));
    }

    @Test
    void generationKeepsThePortalOldTerrainSnowAndCorruptionAndBlendsTheSiftsWay() throws Exception {
        var corrupted = sift.getBiome(new BlockPos(140, 0, 0));
        // Builds a generation region over chunks 0, 2 and 5 on row 0, where only chunk 2 is old
        // and carries the corrupted biome.
        var region = new WorldGenRegion(new MinecraftServer().getLevel(TheSiftDimension.LEVEL_KEY), Arrays.stream(new int[] {0, 2, 5})
                .mapToObj(x -> new ChunkAccess(new ChunkPos(x, 0), ChunkStatus.FEATURES, x != 2 ? null : new BlendingData(64, corrupted))).toList());
        var cursor = new SculkSpreader.ChargeCursor(WASTES, 5);
        cursor.update(region, WASTES, null, new SculkSpreader(true), false);
        // Expects the following: writing at the portal is refused; chunk 1 sees old chunk 2 within
        // radius 1; WASTES, at block x 40 in chunk 2, is not writable; sculk in the peaks is
        // refused; and the sculk cursor's charge drops to 0.
        assertEquals(List.of(false, true, false, false, 0), List.of(region.setBlock(SiftPortalStructure.ARRIVAL, STONE, 3, 512),
                region.isOldChunkAround(new ChunkPos(1, 0), 1), region.ensureCanWrite(WASTES),
                region.setBlock(PEAKS, Blocks.SCULK.defaultBlockState(), 3, 512), cursor.getCharge()));
        var blender = Blender.of(region);
        double[] density = new double[9];
        for (int y = 0; y < 9; y++) density[y] = blender.blendDensity(new SinglePointContext(35, 64 + y, 3), 0.5);
        // Blended density changes linearly from y 64 to y 72, so the value at 67 lies 3/8 of the
        // way between them.
        assertEquals(density[0] + (density[8] - density[0]) * 3 / 8, density[3], 1e-9);
        // Quart x 9, z 1 lies inside chunk 2's quarts 8 to 11 and takes its biome. Quart 30 is 19
        // quarts beyond that square and gets none.
        assertEquals(Arrays.asList((64.5 - 128) / 128, corrupted, null), Arrays.asList(blender.blendOffsetAndFactor(35, 3).blendingOffset(),
                blender.blendBiome(9, 16, 1), blender.blendBiome(30, 16, 1)));
    }
}
