package unnamed;

import androidx.compose.runtime.Composer;

/** Compose's Composer.Empty (what rememberedValue gives for a slot not yet written) under the name the screens use. */
public final class Remembered {
    public static final Object EMPTY = Composer.Companion.getEmpty();

    private Remembered() {
    }
}
