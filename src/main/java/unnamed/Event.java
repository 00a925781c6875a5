/*
 * Pairs an error source with a config whose single flag says whether the event is enabled. Both
 * are fixed at construction.
 */
package unnamed;

/**
 * An event from a source, under its config.
 */
public class Event {
    private final ErrorSource source;
    private final Config config;

    public Event(ErrorSource source, Config config) {
        this.source = source;
        this.config = config;
    }

    public ErrorSource getSource() {
        return source;
    }

    public Config getConfig() {
        return config;
    }

    /**
     * Immutable: the enabled flag cannot change once it is built.
     */
    public static class Config {
        private final boolean enabled;

        public Config(boolean enabled) {
            this.enabled = enabled;
        }

        public boolean isEnabled() {
            return enabled;
        }
    }
}
