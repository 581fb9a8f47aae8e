package unnamed;

import kotlin.collections.CollectionsKt;

/** Kotlin's collectionSizeOrDefault (R8-merged under this short name). */
public final class hu {
    private hu() {
    }

    /** collectionSizeOrDefault. */
    public static int h0(Iterable<?> items, int defaultSize) {
        return CollectionsKt.collectionSizeOrDefault(items, defaultSize);
    }
}
