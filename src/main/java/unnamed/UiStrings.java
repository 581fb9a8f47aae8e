/*
 * Resolves string resources inside a composition, through the Composer, either plain or with
 * arguments substituted into the resource's format.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.res.StringResources_androidKt;

/** Compose's stringResource, plain and formatted, under the names SettingsScreen calls. */
public final class UiStrings {
    private UiStrings() {
    }

    public static String get(int id, Composer composer) {
        // The final 0 passes no changed flags.
        return StringResources_androidKt.stringResource(id, composer, 0);
    }

    public static String format(int id, Object[] args, Composer composer) {
        return StringResources_androidKt.stringResource(id, args, composer, 0);
    }
}
