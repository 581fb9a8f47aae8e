/*
 * Forwards each call to the StringsKt function of the same name, passing the values Kotlin's
 * defaults would where the Java caller gives none.
 */
package unnamed;

import java.util.List;
import kotlin.text.StringsKt;

/** Kotlin's CharSequence functions (StringsKt) under the name their callers use. */
public final class TextUtils2 {
    private TextUtils2() {
    }

    public static boolean contains(CharSequence text, char c) {
        // ignoreCase is fixed to false, so 'A' does not match 'a'.
        return StringsKt.contains(text, c, false);
    }

    public static boolean contains(CharSequence text, CharSequence other, boolean ignoreCase) {
        return StringsKt.contains(text, other, ignoreCase);
    }

    public static CharSequence trim(CharSequence text) {
        return StringsKt.trim(text);
    }

    public static List<String> split(CharSequence text, char[] delimiters) {
        // ignoreCase false and limit 0 keep every piece: "a,b," split on ',' gives a, b and an
        // empty last piece.
        return StringsKt.split(text, delimiters, false, 0);
    }

    /** indexOf$default: mask bit 2 defaults startIndex to 0, bit 4 defaults ignoreCase to false. */
    public static int indexOf(CharSequence text, String other, int startIndex, boolean ignoreCase, int mask) {
        return StringsKt.indexOf(text, other, (mask & 2) != 0 ? 0 : startIndex, (mask & 4) != 0 ? false : ignoreCase);
    }

    public static boolean isBlank(CharSequence text) {
        return StringsKt.isBlank(text);
    }
}
