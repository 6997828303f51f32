/*
 * Turns a day time into a weight from 0 to 1 for the thrive or night tide, fading over 1200 ticks
 * at each edge.
 */
package evvomex.thesift.world;

/** The Sift's day of three tides, each 8400 ticks long. */
public final class SiftTides {
    public static final long DAY_LENGTH = 25200L;
    public static final long TIDE_LENGTH = 8400L;
    private static final long TRANSITION = 1200L;

    public enum Tide { DAY, THRIVE, NIGHT }

    public static float nightBlend(long dayTime) {
        return blend(Tide.NIGHT, dayTime);
    }

    public static float thriveBlend(long dayTime) {
        return blend(Tide.THRIVE, dayTime);
    }

    private static float blend(Tide tide, long dayTime) {
        long since = Math.floorMod(dayTime - tide.ordinal() * TIDE_LENGTH, DAY_LENGTH);
        if (since < TIDE_LENGTH - TRANSITION) return 1.0F;
        // Fades out over the tide's last 1200 ticks: 7800 ticks into a tide gives (8400 − 7800) /
        // 1200 = 0.5.
        if (since < TIDE_LENGTH) return (TIDE_LENGTH - since) / (float) TRANSITION;
        long until = DAY_LENGTH - since;
        // Fades in over the 1200 ticks before the tide starts, and is zero otherwise.
        return until < TRANSITION ? 1.0F - until / (float) TRANSITION : 0.0F;
    }
}
