package unnamed;

/**
 * A task that an event loop queues and runs later.
 */
public interface QueuedTask<T> extends Runnable {
}
