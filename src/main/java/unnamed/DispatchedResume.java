/*
 * Runnable that resumes the held continuation with Unit through resumeUndispatched, so the
 * coroutine continues on the thread running this task instead of being dispatched again through
 * the dispatcher.
 */
package unnamed;

import kotlin.Unit;
import kotlinx.coroutines.CancellableContinuation;
import kotlinx.coroutines.CoroutineDispatcher;

import org.jetbrains.annotations.NotNull;

public final class DispatchedResume implements Runnable {

  public final CoroutineDispatcher dispatcher;

  public final CancellableContinuation<? super Unit> continuation;

  public DispatchedResume(@NotNull CoroutineDispatcher dispatcher, @NotNull CancellableContinuation<? super Unit> continuation) {

    this.dispatcher = dispatcher;
    this.continuation = continuation;
  }

  @Override
  public void run() {
    continuation.resumeUndispatched(dispatcher, Unit.INSTANCE);
  }
}
