package unnamed;

/**
 * The tracker that shows the analytics events while debugging.
 */
public final class DebugTracker {
    public static boolean autoTrack;

    /** Whether the events tracked without being reported one by one are shown too. */
    public static void init(boolean autoTrack) {
        DebugTracker.autoTrack = autoTrack;
    }
}
