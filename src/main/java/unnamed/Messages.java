/*
 * Static forwarders: each method passes every argument, including Compose's changed and defaults
 * bitmasks, unchanged to the HistorySectionsKt function it wraps.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

/** The screens' progress and error texts (HistorySectionsKt) under the names SettingsScreen calls. */
public final class Messages {
    /**
     * Private, because the class holds only static forwarders.
     */
    private Messages() {
    }

    public static void progressText(String text, Modifier modifier, boolean centered, Composer composer, int changed, int defaults) {
        HistorySectionsKt.progressText(text, modifier, centered, composer, changed, defaults);
    }

    public static void errorText(String text, Modifier modifier, Composer composer, int changed, int defaults) {
        HistorySectionsKt.errorText(text, modifier, composer, changed, defaults);
    }
}
