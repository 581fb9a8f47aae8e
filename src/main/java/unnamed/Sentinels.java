package unnamed;

import androidx.compose.runtime.Composer;

/** Marker values: a lazy value not computed yet, and Compose's empty slot (Composer.Empty). */
public final class Sentinels {
    public static final Sentinels UNINITIALIZED = new Sentinels();
    public static final Object empty = Composer.Companion.getEmpty();

    private Sentinels() {
    }
}
