/*
 * Wraps one kotlin.text.Regex, compiled once in the constructor so an invalid pattern fails there,
 * and forwards each call to it.
 */
package unnamed;

import java.util.List;
import kotlin.text.Regex;

/** kotlin.text.Regex under the name its callers use. */
public final class RegexReplacer {
    public final Regex regex;

    public RegexReplacer(String pattern) {
        this.regex = new Regex(pattern);
    }

    public String replace(CharSequence input, String replacement) {
        return regex.replace(input, replacement);
    }

    public boolean containsMatchIn(CharSequence input) {
        return regex.containsMatchIn(input);
    }

    public boolean matches(CharSequence input) {
        // True only when the whole input matches, unlike containsMatchIn.
        return regex.matches(input);
    }

    public List<String> split(CharSequence input) {
        // Limit 0 means no limit: every match splits.
        return regex.split(input, 0);
    }

    public List<String> split(CharSequence input, int limit) {
        return regex.split(input, limit);
    }
}
