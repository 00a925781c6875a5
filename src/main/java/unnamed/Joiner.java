/*
 * Joins values into text with a fixed separator placed only between neighbouring elements. An
 * empty input gives an empty string, and a single element gets no separator. Every join and
 * StringBuilder overload funnels into the Appendable appendTo, which converts each element through
 * toCharSequence. By default toCharSequence rejects null with a NullPointerException; useForNull
 * returns a copy that writes fixed text instead. For example, on(", ") over "a", "b", "c" gives
 * "a, b, c".
 */
package unnamed;

import com.google.common.annotations.GwtCompatible;
import com.google.common.base.Preconditions;
import com.google.errorprone.annotations.CanIgnoreReturnValue;

import java.io.IOException;
import java.util.Arrays;
import java.util.Iterator;

import org.checkerframework.checker.nullness.compatqual.NullableDecl;

@GwtCompatible
public class Joiner {

    public final String separator;

    public static Joiner on(char separator) {
        return new Joiner(String.valueOf(separator));
    }

    public static Joiner on(String separator) {
        return new Joiner(separator);
    }

    public CharSequence toCharSequence(Object obj) {
        Preconditions.checkNotNull(obj);
        return obj instanceof CharSequence ? (CharSequence) obj : obj.toString();
    }

    /**
     * The returned anonymous subclass keeps this separator through the copy constructor and sends
     * non-null values to the outer toCharSequence. Calling useForNull again on it throws, so the
     * null text can be set only once.
     */
    public Joiner useForNull(final String nullText) {
        Preconditions.checkNotNull(nullText);
        return new Joiner(this) {
            @Override
            public CharSequence toCharSequence(@NullableDecl Object obj) {
                if (obj == null) {
                    return nullText;
                }
                return Joiner.this.toCharSequence(obj);
            }

            @Override
            public Joiner useForNull(String nullText) {
                throw new UnsupportedOperationException("already specified useForNull");
            }
        };
    }

    public final String join(Iterator<?> it) {
        return appendTo(new StringBuilder(), it).toString();
    }

    @CanIgnoreReturnValue
    public final StringBuilder appendTo(StringBuilder sb, Iterator<?> it) {
        try {
            appendTo((Appendable) sb, it);
            return sb;
        } catch (IOException e) {
            // a StringBuilder does not throw IOException
            throw new AssertionError(e);
        }
    }

    public final String join(Object[] parts) {
        return join(Arrays.asList(parts));
    }

    @CanIgnoreReturnValue
    public <A extends Appendable> A appendTo(A appendable, Iterator<?> it) throws IOException {
        Preconditions.checkNotNull(appendable);
        if (it.hasNext()) {
            appendable.append(toCharSequence(it.next()));
            while (it.hasNext()) {
                appendable.append(this.separator);
                appendable.append(toCharSequence(it.next()));
            }
        }
        return appendable;
    }

    public final String join(Iterable<?> iterable) {
        return join(iterable.iterator());
    }

    public Joiner(String separator) {
        this.separator = Preconditions.checkNotNull(separator);
    }

    public Joiner(Joiner joiner) {
        this.separator = joiner.separator;
    }
}
