package unnamed;

import java.util.List;
import java.util.Set;
import kotlin.collections.CollectionsKt;
import kotlin.collections.SetsKt;

/** Kotlin's listOf, setOf and throwCountOverflow (among R8-merged statics) under the name their callers use. */
public final class SampleListUtils {
    private SampleListUtils() {
    }

    public static <T> List<T> listOf(T element) {
        return CollectionsKt.listOf(element);
    }

    @SafeVarargs
    public static <T> List<T> listOf(T... elements) {
        return CollectionsKt.listOf(elements);
    }

    /** listOf(vararg). */
    @SafeVarargs
    public static <T> List<T> W(T... elements) {
        return CollectionsKt.listOf(elements);
    }

    /** listOf(vararg). */
    @SafeVarargs
    public static <T> List<T> listOfValues(T... elements) {
        return CollectionsKt.listOf(elements);
    }

    @SafeVarargs
    public static <T> Set<T> setOf(T... elements) {
        return SetsKt.setOf(elements);
    }

    /** Throws the ArithmeticException of a count that overflowed Int. */
    public static void throwCountOverflow() {
        CollectionsKt.throwCountOverflow();
    }
}
