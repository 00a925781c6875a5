package unnamed;

/**
 * Hands events on to their listeners.
 */
public final class EventDispatcher {

    public interface Listener {
        void onEvent(Event event);
    }
}
