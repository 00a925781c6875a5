/*
 * Supplies the bookkeeping for a coroutine dispatcher that runs queued tasks itself: a task queue
 * created on first enqueue and drained one task per processNextTask call, and one use counter that
 * packs confined uses in its low 32 bits and unconfined uses above them. A confined increment
 * marks the dispatcher shared, and once decrements bring the count to zero a shared dispatcher
 * calls shutdown, which does nothing here.
 */
package unnamed;

import java.util.ArrayDeque;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.DebugKt;

import org.jetbrains.annotations.NotNull;

public abstract class DispatcherBase extends CoroutineDispatcher {
    public boolean isShared;

    public ArrayDeque<QueuedTask<?>> taskQueue;
    public long useCount;

    /**
     * Applies the default for the omitted flag: when bit 0 of mask is set the use is counted as
     * confined, and a non-null handler is rejected.
     */
    public static void decrementUseCount$default(DispatcherBase dispatcherBase, boolean unconfined, int mask, Object handler) {
        if (handler != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: decrementUseCount");
        }
        if ((mask & 1) != 0) {
            unconfined = false;
        }
        dispatcherBase.decrementUseCount(unconfined);
    }

    public static void incrementUseCount$default(DispatcherBase dispatcherBase, boolean unconfined, int mask, Object handler) {
        if (handler != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: incrementUseCount");
        }
        if ((mask & 1) != 0) {
            unconfined = false;
        }
        dispatcherBase.incrementUseCount(unconfined);
    }

    // Unconfined uses are counted in the upper 32 bits
    public final long delta(boolean unconfined) {
        // Example: two confined uses and one unconfined use give 2 + 4294967296 = 4294967298.
        return unconfined ? 4294967296L : 1;
    }

    public final void decrementUseCount(boolean unconfined) {
        this.useCount -= delta(unconfined);
        if (this.useCount <= 0) {
            // With assertions on, a count driven below zero fails here, since each decrement must
            // match an earlier increment of the same kind.
            if (DebugKt.getASSERTIONS_ENABLED() && this.useCount != 0) {
                throw new AssertionError();
            }
            if (this.isShared) {
                shutdown();
            }
        }
    }

    public final void enqueueTask(@NotNull QueuedTask<?> task) {
        ArrayDeque<QueuedTask<?>> queue = this.taskQueue;
        if (queue == null) {
            queue = new ArrayDeque<>();
            this.taskQueue = queue;
        }
        queue.add(task);
    }

    public long getNextEventTime() {
        ArrayDeque<QueuedTask<?>> queue = this.taskQueue;
        // Reports 0, meaning work is ready now, whenever a task is queued, and Long.MAX_VALUE when
        // none is.
        return (queue == null || queue.isEmpty()) ? Long.MAX_VALUE : 0L;
    }

    public final void incrementUseCount(boolean unconfined) {
        this.useCount += delta(unconfined);
        if (unconfined) {
            return;
        }
        this.isShared = true;
    }

    public final boolean isQueueEmpty() {
        ArrayDeque<QueuedTask<?>> queue = this.taskQueue;
        return queue == null || queue.isEmpty();
    }

    public final boolean isUnconfinedLoopActive() {
        // True once at least one unconfined use is counted, whatever the confined count is.
        return this.useCount >= delta(true);
    }

    public long processNextEvent() {
        return !processNextTask() ? Long.MAX_VALUE : 0L;
    }

    public final boolean processNextTask() {
        QueuedTask<?> task;
        ArrayDeque<QueuedTask<?>> queue = this.taskQueue;
        if (queue == null || (task = queue.poll()) == null) {
            return false;
        }
        task.run();
        return true;
    }

    public boolean requiresEventLoop() {
        return false;
    }

    public void shutdown() {
    }
}
