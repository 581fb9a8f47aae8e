package unnamed;

import java.util.List;
import kotlin.collections.CollectionsKt;

/** Kotlin's single-element listOf (R8-merged under this short name). */
public final class jf3 {
    private jf3() {
    }

    /** listOf(element). */
    public static <T> List<T> V(T element) {
        return CollectionsKt.listOf(element);
    }
}
