package unnamed;

import java.util.List;
import kotlin.text.StringsKt;

/** Kotlin's StringsKt statics (R8-merged under this short name) that their callers use. */
public final class at2 {
    private at2() {
    }

    /** indexOf$default: mask bit 2 defaults startIndex to 0, bit 4 defaults ignoreCase to false. */
    public static int k0(CharSequence text, String other, int startIndex, boolean ignoreCase, int mask) {
        return StringsKt.indexOf(text, other, (mask & 2) != 0 ? 0 : startIndex, (mask & 4) != 0 ? false : ignoreCase);
    }

    /** split on chars, case-sensitive and without limit. */
    public static List<String> u0(CharSequence text, char[] delimiters) {
        return StringsKt.split(text, delimiters, false, 0);
    }

    /** trim. */
    public static CharSequence y0(CharSequence text) {
        return StringsKt.trim(text);
    }
}
