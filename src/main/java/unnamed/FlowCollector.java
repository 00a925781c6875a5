package unnamed;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface FlowCollector<T> {

  @Nullable
  Object emit(T value, @NotNull Continuation<? super Unit> continuation);
}
