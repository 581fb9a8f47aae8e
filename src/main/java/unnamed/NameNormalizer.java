/*
 * Splits names into lowercase, accent-free tokens and joins them into a search key. tokenize scans
 * characters one at a time, lowercasing ASCII, breaking tokens on spaces, hyphens, apostrophes,
 * periods and control whitespace, and folding U+0080 to U+036F through a table built once in the
 * static block. Any character outside those cases abandons the scan and the whole string is
 * normalized with NFD and regex replacement instead. toSearchKey joins the tokens with single
 * spaces through a Transformer.
 */
package unnamed;

import java.text.Normalizer;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import kotlin.Pair;

public abstract class NameNormalizer {
    public static final RegexReplacer COMBINING_MARKS = new RegexReplacer("\\p{M}+");
    public static final RegexReplacer SEPARATORS = new RegexReplacer("[-'’.]");
    public static final RegexReplacer WHITESPACE = new RegexReplacer("\\s+");
    public static final Map ABBREVIATIONS = Maps.mapOf(new Pair("st", "saint"), new Pair("ste", "sainte"));
    // Folded form of each character from U+0080 up to U+036F, indexed by (char - 128).
    public static final String[] FOLDED_CHARS;

    static {
        // 752 slots cover chars 128 through 879, the range the fast path looks up.
        String[] table = new String[752];
        int i = 0;
        while (true) {
            if (i < 752) {
                String ch = String.valueOf((char) (i + 128));
                Locale locale = Locale.ROOT;
                String lowerCase = ch.toLowerCase(locale);
                // œ and æ have no NFD decomposition, so they are spelled out before normalizing.
                String expanded = StringReplacer.replace(StringReplacer.replace(lowerCase, "œ", "oe"), "æ", "ae");
                Normalizer.Form form = Normalizer.Form.NFD;
                // NFD splits accented letters into base plus combining marks, which are then
                // stripped, so é becomes e.
                String folded = COMBINING_MARKS.replace(Normalizer.normalize(expanded, form), "");
                if (!ch.equals("\u00a0")) {
                    int length = folded.length();
                    for (int j = 0; j < length; j++) {
                        char charAt = folded.charAt(j);
                        // A folded entry may not contain a forbidden character or a separator,
                        // since those would change how tokenize splits; the no-break space is
                        // exempt, and a bad entry aborts class initialization.
                        if (CharPredicates.isForbidden(charAt) || TextUtils2.contains("-'’.", charAt)) {
                            Logger.error("Check failed.");
                            throw null;
                        }
                    }
                }
                table[i] = folded;
                i++;
            } else {
                FOLDED_CHARS = table;
                break;
            }
        }
    }

    public static final void flushToken(StringBuilder sb, ArrayList arrayList) {
        // Skipping empty builders means repeated separators never produce empty tokens.
        if (sb.length() > 0) {
            arrayList.add(sb.toString());
            sb.setLength(0);
        }
    }

    public static String toSearchKey(String str) {
        return CollectionUtils.joinToString(tokenize(str), " ", null, null, new Transformer(18), 30);
    }

    public static List tokenize(String str) {
        ArrayList arrayList = new ArrayList(4);
        StringBuilder sb = new StringBuilder(str.length());
        int length = str.length();
        int i = 0;
        while (true) {
            if (i >= length) {
                flushToken(sb, arrayList);
                break;
            }
            int charAt = str.charAt(i);
            if ((97 <= charAt && charAt < 123) || (48 <= charAt && charAt < 58)) {
                sb.append((char) charAt);
            } else if (65 <= charAt && charAt < 91) {
                // Adding 32 maps A to Z onto a to z, e.g. 'A' 65 becomes 97 'a'.
                sb.append((char) (charAt + ' '));
            } else if (charAt == 32 || charAt == 45 || charAt == 39 || charAt == 46 || charAt == 8217) {
                flushToken(sb, arrayList);
            } else if (9 <= charAt && charAt < 14) {
                flushToken(sb, arrayList);
            } else if (CoroutinesKt.compare(charAt, 32) < 0 || charAt == 160) {
                arrayList = null;
                break;
            } else if (charAt < 128) {
                sb.append((char) charAt);
            } else if (charAt >= 880) {
                arrayList = null;
                break;
            } else {
                // For example é (233) reads slot 105, which holds "e".
                sb.append(FOLDED_CHARS[charAt - 128]);
            }
            i++;
        }
        if (arrayList == null) {
            // Fast path hit an unsupported character: normalize the whole string instead.
            String lowerCase = str.toLowerCase(Locale.ROOT);
            String expanded = StringReplacer.replace(StringReplacer.replace(lowerCase, "œ", "oe"), "æ", "ae");
            Normalizer.Form form = Normalizer.Form.NFD;
            String folded = COMBINING_MARKS.replace(Normalizer.normalize(expanded, form), "");
            // Separators become spaces, whitespace runs collapse to one space, and the ends are
            // trimmed.
            String trimmed = TextUtils2.trim(WHITESPACE.replace(SEPARATORS.replace(folded, " "), " ")).toString();
            // Input made only of separators or whitespace yields the empty list.
            if (trimmed.length() == 0) {
                return EmptyLists.EMPTY;
            }
            return TextUtils2.split(trimmed, new char[]{' '});
        }
        return arrayList;
    }
}
