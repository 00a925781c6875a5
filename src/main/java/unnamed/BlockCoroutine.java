package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.intrinsics.IntrinsicsKt__IntrinsicsJvmKt;

import org.jetbrains.annotations.NotNull;

public final class BlockCoroutine extends CoroutineBase {

    public final Resumable<VoidResult> continuation;

    public BlockCoroutine(@NotNull CoroutineContext coroutineContext, @NotNull BiCallable<? super ScopeContext, ? super Resumable<? super VoidResult>, ? extends Object> block) {
        super(coroutineContext, false);
        continuation = IntrinsicsKt__IntrinsicsJvmKt.oOOoo0o(block, this, this);
    }

    @Override
    public void onStart() {
        CancellableStarter.start(continuation, this);
    }
}
