package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import java.util.List;
import java.util.Set;
import kotlin.collections.CollectionsKt;
import kotlin.collections.SetsKt;

/** Kotlin's listOf, setOf and throwCountOverflow, and Compose's rememberComposableLambda (among R8-merged statics) under the name their callers use. */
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

    /**
     * Compose's rememberComposableLambda(key, tracked = true, block): a composable lambda kept across recompositions,
     * typed as the function type the caller passes it as (it implements all of them).
     */
    @SuppressWarnings("unchecked")
    public static <T> T composableLambda(int key, Object block, Composer composer) {
        return (T) ComposableLambdaKt.rememberComposableLambda(key, true, block, composer, 54);
    }

    /** Throws the ArithmeticException of a count that overflowed Int. */
    public static void throwCountOverflow() {
        CollectionsKt.throwCountOverflow();
    }
}
