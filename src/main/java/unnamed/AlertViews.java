package unnamed;

import androidx.compose.runtime.Composer;

/** The row of one record under its group's style (ItemComposable); unidentified, and no screen of the app shows it. */
public final class AlertViews {
    private AlertViews() {
    }

    public static void alertRow(AlertRecord record, Object style, Composer composer, int changed) {
        throw new UnsupportedOperationException("alertRow: no screen of the app lists a group's records");
    }
}
