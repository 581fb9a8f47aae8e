package unnamed;

import java.util.Collection;
import java.util.Comparator;
import java.util.List;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

/** Kotlin's CollectionsKt statics (R8-merged under this short name) that their callers use. */
public final class gu {
    private gu() {
    }

    /** sortedWith. */
    public static <T> List<T> J0(Iterable<? extends T> items, Comparator<? super T> comparator) {
        return CollectionsKt.sortedWith(items, comparator);
    }

    /** toIntArray. */
    public static int[] N0(Collection<Integer> items) {
        return CollectionsKt.toIntArray(items);
    }

    /** toList. */
    public static <T> List<T> O0(Iterable<? extends T> items) {
        return CollectionsKt.toList(items);
    }

    /** average of Floats. */
    public static double o0(Iterable<Float> items) {
        return CollectionsKt.averageOfFloat(items);
    }

    /** joinToString$default; the mask says which arguments take their defaults. */
    public static String z0(Iterable<?> items, CharSequence separator, CharSequence prefix, CharSequence postfix,
            Function1 transform, int mask) {
        return CollectionUtils.joinToString(items, separator, prefix, postfix, transform, mask);
    }
}
