/*
 * Saved per-level time for the Sift. tick advances the clock by one on ticks where its flag is
 * set. A command time sets a target that the clock chases in steps instead of jumping to it.
 * LevelData wraps the server's level data and, for the Sift, reads and writes this clock in place
 * of the shared one.
 */
package evvomex.thesift.world;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.level.saveddata.SavedData;
import net.minecraft.world.level.storage.*;

/** A dimension's own saved state: the Sift keeps its clock here, apart from the overworld's. */
public class SiftLevelState extends SavedData {
    public static final SavedData.Factory<SiftLevelState> FACTORY = new SavedData.Factory<>(SiftLevelState::new, SiftLevelState::load);
    private static final long ANIMATION_STEP = 420L;

    private long clock;
    private long target;
    private boolean animating;

    private static SiftLevelState load(CompoundTag tag) {
        SiftLevelState state = new SiftLevelState();
        state.clock = tag.getLong("clock");
        state.target = tag.getLong("target");
        state.animating = tag.getBoolean("animating");
        return state;
    }

    @Override
    public CompoundTag save(CompoundTag tag) {
        tag.putLong("clock", clock);
        tag.putLong("target", target);
        tag.putBoolean("animating", animating);
        return tag;
    }

    public void tick(boolean daylight) {
        if (!animating) {
            clock += daylight ? 1 : 0;
        } else {
            target += daylight ? 1 : 0;
            animating = Math.abs(target - clock) > ANIMATION_STEP;
            // While animating, the target keeps running and the clock moves 420 toward it on each
            // call, snapping to it once within 420. For example, clock 100 and target 8400 become
            // target 8401 and clock 520 after one call.
            clock = animating ? clock + Long.signum(target - clock) * ANIMATION_STEP : target;
        }
        // The state is marked dirty on every call, even when the clock stands still.
        setDirty();
    }

    public boolean isAnimating() {
        return animating;
    }

    public static class LevelData extends DerivedLevelData {
        private final SiftLevelState state;
        private final boolean sift;

        public LevelData(WorldData worldData, ServerLevelData wrapped, SiftLevelState state, boolean sift) {
            super(worldData, wrapped);
            this.state = state;
            this.sift = sift;
        }

        @Override
        public long getDayTime() {
            return sift ? state.clock : super.getDayTime();
        }

        @Override
        public void setDayTime(long time) {
            // Writes the clock only for the Sift, but marks the state dirty either way.
            if (sift) state.clock = time;
            state.setDirty();
        }

        /**
         * Starts the stepwise chase toward time whatever the sift flag is. The clock itself does
         * not change until tick runs.
         */
        public void setCommandTime(long time) {
            state.target = time;
            state.animating = true;
            state.setDirty();
        }
    }
}
