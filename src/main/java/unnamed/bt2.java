package unnamed;

import kotlin.text.StringsKt;

/** Kotlin's trimMargin (R8-merged under this short name). */
public final class bt2 {
    private bt2() {
    }

    /** trimMargin with the default margin prefix "|". */
    public static String R(String text) {
        return StringsKt.trimMargin(text, "|");
    }
}
