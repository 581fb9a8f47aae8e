package unnamed;

import androidx.compose.ui.graphics.ColorKt;

/** Compose's Color(long) under the name its callers use: a packed Color from a 0xAARRGGBB value. */
public final class ColorFactory {
    private ColorFactory() {
    }

    public static long fromArgb(long argb) {
        return ColorKt.Color(argb);
    }
}
