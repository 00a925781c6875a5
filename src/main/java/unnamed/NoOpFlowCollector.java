/*
 * FlowCollector that discards each value and returns null without using the continuation.
 */
package unnamed;

import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;

public final class NoOpFlowCollector implements FlowCollector {

  @Override
  public Object emit(Object value, @NotNull Continuation continuation) {
    return null;
  }

}
