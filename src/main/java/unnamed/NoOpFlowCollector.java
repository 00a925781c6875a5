package unnamed;

import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;

public final class NoOpFlowCollector implements FlowCollector {

  @Override
  public Object emit(Object o_, @NotNull Continuation t) {
    return null;
  }

}
