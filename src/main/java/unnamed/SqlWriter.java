package unnamed;

import androidx.datastore.preferences.core.MutablePreferences;
import androidx.datastore.preferences.core.Preferences;

/** The MutablePreferences of a settings edit, under the name WorkDbAction's edit kinds take. */
public final class SqlWriter {
    public final MutablePreferences prefs;

    public SqlWriter(MutablePreferences prefs) {
        this.prefs = prefs;
    }

    /** Sets key to value. */
    public final <T> void write(Preferences.Key<T> key, T value) {
        this.prefs.set(key, value);
    }
}
