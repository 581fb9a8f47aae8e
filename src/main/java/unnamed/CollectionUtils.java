package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

/** Kotlin's collection functions (CollectionsKt) under the name their callers use. */
public final class CollectionUtils {
    private CollectionUtils() {
    }

    /**
     * joinToString$default. The mask is the call's default-argument mask over (separator, prefix, postfix, limit,
     * truncated, transform): a set bit gives that argument its default (", ", "", "", -1, "...", null).
     */
    public static String joinToString(Iterable<?> items, CharSequence separator, CharSequence prefix, CharSequence postfix,
            Function1 transform, int mask) {
        return CollectionsKt.joinToString(items, (mask & 1) != 0 ? ", " : separator, (mask & 2) != 0 ? "" : prefix,
                (mask & 4) != 0 ? "" : postfix, -1, "...", (mask & 32) != 0 ? null : transform);
    }

    public static <T> T firstOrNull(List<? extends T> list) {
        return CollectionsKt.firstOrNull(list);
    }

    public static <T> T first(List<? extends T> list) {
        return CollectionsKt.first(list);
    }

    public static <T> T last(List<? extends T> list) {
        return CollectionsKt.last(list);
    }

    /** getOrNull, index first. */
    public static <T> T getOrNull(int index, List<? extends T> list) {
        return CollectionsKt.getOrNull(list, index);
    }

    public static <T> List<T> toList(Iterable<? extends T> items) {
        return CollectionsKt.toList(items);
    }

    public static <T> Iterable<T> asIterable(Iterable<T> items) {
        return items;
    }

    public static <T> List<T> plus(Collection<? extends T> items, T element) {
        return CollectionsKt.plus(items, element);
    }

    /** plus of two collections; Kotlin builds the result as an ArrayList. */
    public static <T> ArrayList<T> merge(Collection<? extends T> items, Iterable<? extends T> others) {
        return (ArrayList<T>) CollectionsKt.plus(items, others);
    }

    /** zip into pairs; Kotlin builds the result as an ArrayList. */
    public static <T, R> ArrayList<Pair<T, R>> zip(Iterable<T> items, Iterable<R> others) {
        return (ArrayList<Pair<T, R>>) CollectionsKt.zip(items, others);
    }
}
