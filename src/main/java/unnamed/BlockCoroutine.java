/*
 * Runs a suspending block as a coroutine that does not start at construction: the constructor
 * wraps the block in an unintercepted continuation with this object as both receiver scope and
 * completion, and onStart later launches that continuation.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.AbstractCoroutine;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.intrinsics.CancellableKt;

import org.jetbrains.annotations.NotNull;

public final class BlockCoroutine extends AbstractCoroutine<Unit> {

    public final Continuation<Unit> continuation;

    public BlockCoroutine(@NotNull CoroutineContext coroutineContext, @NotNull Function2<? super CoroutineScope, ? super Continuation<? super Unit>, ? extends Object> block) {
        super(coroutineContext, false);
        continuation = IntrinsicsKt.createCoroutineUnintercepted(block, this, this);
    }

    @Override
    public void onStart() {
        // The cancellable start dispatches through the context's interceptor and honours
        // cancellation of the coroutine's job.
        CancellableKt.startCoroutineCancellable(continuation, this);
    }
}
