package unnamed;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * The app's theme choice. The settings keep it as its ordinal under SettingsStore.THEME_MODE_KEY
 * (SYSTEM, 1, is the default); backups keep its name.
 */
public enum ThemeMode {
    LIGHT,
    SYSTEM,
    DARK;

    /** Every mode in declaration order (Kotlin's {@code entries}, as the Java callers read it). */
    public static final List<ThemeMode> ENTRIES = Collections.unmodifiableList(Arrays.asList(values()));
}
