package unnamed;

import kotlin.jvm.internal.Intrinsics;

/** An R8-merged holder of unrelated library statics; g is Kotlin's Intrinsics.areEqual. */
public final class l11 {
    private l11() {
    }

    public static boolean g(Object a, Object b) {
        return Intrinsics.areEqual(a, b);
    }
}
