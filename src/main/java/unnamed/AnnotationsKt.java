/*
 * Merges two Kotlin reflection annotation sets. When one side is empty it returns the other
 * unchanged, so a CompositeAnnotations wrapper is built only when both sets hold annotations.
 */
package unnamed;

import kotlin.reflect.jvm.internal.impl.descriptors.annotations.Annotations;
import kotlin.reflect.jvm.internal.impl.descriptors.annotations.CompositeAnnotations;

import org.jetbrains.annotations.NotNull;

public final class AnnotationsKt {

    @NotNull
    public static final Annotations merge(@NotNull Annotations first, @NotNull Annotations second) {
        if (first.isEmpty()) {
            return second;
        }
        if (second.isEmpty()) {
            return first;
        }
        return new CompositeAnnotations(first, second);
    }
}
