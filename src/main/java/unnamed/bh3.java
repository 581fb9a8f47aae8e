package unnamed;

import kotlin.text.CharsKt;

/** Kotlin's CharsKt.isWhitespace (R8-merged under this short name). */
public final class bh3 {
    private bh3() {
    }

    /** isWhitespace. */
    public static boolean q0(char c) {
        return CharsKt.isWhitespace(c);
    }
}
