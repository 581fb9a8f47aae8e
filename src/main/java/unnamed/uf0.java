package unnamed;

import java.util.List;
import kotlin.collections.CollectionsKt;

/** Kotlin's shared empty list (EmptyList) under the short name its callers use. */
public final class uf0 {
    public static final List f = CollectionsKt.emptyList();

    private uf0() {
    }
}
