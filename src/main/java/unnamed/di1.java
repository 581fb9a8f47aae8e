// Stand-in for the owner of the text-layout callback of DispatchTask kind 22 (a library class whose version is not on the classpath).
package unnamed;

import androidx.compose.ui.text.TextLayoutResult;

public abstract class di1 {
    /** Handles layout over the text range [start, end); the real body belongs to a library version that is not on the classpath. */
    public static void n(ti1 target, ii2 source, TextLayoutResult layout, int start, int end) {
        throw new UnsupportedOperationException("text-layout callback: its library version is not on the classpath");
    }
}
