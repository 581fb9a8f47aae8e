package unnamed;

import java.util.Set;
import kotlin.collections.ArraysKt;

/** Kotlin's Array.toSet (ArraysKt) under the name its callers use. */
public final class ArrayHelpers {
    private ArrayHelpers() {
    }

    public static <T> Set<T> toSet(T[] items) {
        return ArraysKt.toSet(items);
    }
}
