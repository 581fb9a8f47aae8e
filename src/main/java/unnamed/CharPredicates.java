package unnamed;

import kotlin.text.CharsKt;

/** Kotlin's Char predicates under the name their callers use. */
public final class CharPredicates {
    private CharPredicates() {
    }

    /** Kotlin's Char.isWhitespace(): a folded character must not hold one. */
    public static boolean isForbidden(char c) {
        return CharsKt.isWhitespace(c);
    }

    /** Kotlin's checkRadix: returns radix, or throws IllegalArgumentException if it is outside 2..36. */
    public static int checkRadix(int radix) {
        return CharsKt.checkRadix(radix);
    }
}
