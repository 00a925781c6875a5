package unnamed;

/**
 * The analytics tracker.
 */
public final class SensorsTracker {
    public static boolean autoTrack;

    /** Whether pages and clicks are tracked without being reported one by one. */
    public static void init(boolean autoTrack) {
        SensorsTracker.autoTrack = autoTrack;
    }
}
