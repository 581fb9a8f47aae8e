package unnamed;

import androidx.datastore.preferences.core.Preferences;

/** The settings edits that WorkDbAction's edit kinds (6, 10, 11, 16, 18, 19) call, on SettingsStore's keys. */
public final class SqlHelper {
    /** The registration's text settings, in registrationEdit's order: name, phone, period. */
    public static final Preferences.Key[] columns = {
            Keys.REGISTRATION_NAME_KEY, Keys.REGISTRATION_PHONE_KEY, Keys.REGISTRATION_PERIOD_KEY};

    private SqlHelper() {
    }

    /** Forgets the network chosen for the commune. */
    public static void updateWork(SqlWriter writer, String commune) {
        UdiChoice.forget(writer.prefs, commune);
    }

    /** Empties the first count slots of the recent alerts (5 empties them all). */
    public static void updateStatus(SqlWriter writer, int count) {
        for (int i = 0; i < count; i++) {
            writer.prefs.remove(Keys.index(i));
        }
    }
}
