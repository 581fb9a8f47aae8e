package unnamed;

import java.util.Locale;

/** Kotlin's String.capitalize(Locale): the first letter of a name in title case for the locale, the rest kept. */
public final class NameLocalizer {
    private NameLocalizer() {
    }

    public static String localize(String name, Locale locale) {
        if (name.isEmpty()) {
            return name;
        }
        char first = name.charAt(0);
        if (!Character.isLowerCase(first)) {
            return name;
        }
        char title = Character.toTitleCase(first);
        if (title != Character.toUpperCase(first)) {
            return title + name.substring(1);
        }
        return name.substring(0, 1).toUpperCase(locale) + name.substring(1);
    }
}
