package unnamed;

import androidx.core.graphics.Insets;
import java.util.Collections;
import java.util.List;

/** WindowInsetsCompat as androidx.core 1.17 has it (the served 1.16 has no bounding rects). */
public final class InsetsSnapshot {
    public final Impl impl = new Impl();

    /** WindowInsetsCompat.Impl: the base one, with no insets and no rects for any type. */
    public static class Impl {
        public Insets insetsOf(int type) {
            return Insets.NONE;
        }

        public List boundingRects(int type) {
            return Collections.emptyList();
        }

        public List boundingRectsIgnoringVisibility(int type) {
            return Collections.emptyList();
        }
    }
}
