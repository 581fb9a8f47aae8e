package unnamed;

import kotlin.text.StringsKt;

/** Kotlin's toDoubleOrNull (R8-merged under this short name). */
public final class gt2 {
    private gt2() {
    }

    /** toDoubleOrNull. */
    public static Double T(String text) {
        return StringsKt.toDoubleOrNull(text);
    }
}
