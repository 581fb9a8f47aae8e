package unnamed;

import java.util.ArrayList;
import java.util.Set;
import kotlin.collections.ArraysKt;

/** Kotlin's ArraysKt statics (R8-merged under this short name) that their callers use. */
public final class mf {
    private mf() {
    }

    /** toSet. */
    public static <T> Set<T> G0(T[] items) {
        return ArraysKt.toSet(items);
    }

    /** filterNotNull, whose result is the ArrayList it fills. */
    public static <T> ArrayList<T> u0(T[] items) {
        return ArraysKt.filterNotNullTo(items, new ArrayList<T>());
    }
}
