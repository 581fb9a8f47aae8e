package unnamed;

import java.util.regex.Matcher;

/** kotlin.text's MatcherMatchResult (package-private there, its matcher private). */
public final class RegexMatch {
    public final Matcher matcher;

    public RegexMatch(Matcher matcher) {
        this.matcher = matcher;
    }
}
