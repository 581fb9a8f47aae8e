/*
 * Turns measured values, thresholds and ranges into localized text with units for Compose screens.
 * The three composable entry points read the resources and locale, then remember their result in
 * the composition and recompute only when an input changes or nothing is remembered yet.
 * formatRange parses a threshold string through QualityParser and words each bound; formatNumber
 * formats a double for the locale; formatQuantity attaches the unit, using a plurals resource when
 * the unit appears in unitsByResId and plain concatenation otherwise.
 */
package unnamed;

import kotlin.text.StringsKt;
import kotlin.collections.MapsKt;
import android.content.Context;
import android.content.res.Resources;
import android.icu.text.PluralRules;

import java.text.NumberFormat;
import java.util.Collection;
import java.util.Locale;
import java.util.Map;
import kotlin.Pair;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.compose.ui.semantics.SemanticsModifierKt;

public abstract class ParameterFormatKt {

    // Unit label -> plurals resource used to spell the unit
    public static final Map<String, Integer> unitsByResId = MapsKt.mapOf(new Pair[]{
            new Pair("mg/L", R.plurals.unit_mg_per_litre),
            new Pair("\u00b5g/L", R.plurals.unit_mug_per_litre),
            new Pair("ng/L", R.plurals.unit_ng_per_litre),
            new Pair("mg(Cl2)/L", R.plurals.unit_mgcl2_per_litre),
            new Pair("mg(Cu)/L", R.plurals.unit_mgcu_per_litre),
            new Pair("mg(C)/L", R.plurals.unit_mgc_per_litre),
            new Pair("mg(Pt)/L", R.plurals.unit_mgpt_per_litre),
            new Pair("\u00b5g(Se)/L", R.plurals.unit_mugse_per_litre),
            new Pair("\u00b5g(CN)/L", R.plurals.unit_mugcn_per_litre),
            new Pair("n/(100mL)", R.plurals.unit_n_per_100ml),
            new Pair("n/mL", R.plurals.unit_n_per_ml),
            new Pair("NPP/100mL", R.plurals.unit_npp_per_100ml),
            new Pair("\u00b0f", R.plurals.unit_degf),
            new Pair("\u00b0dH", R.plurals.unit_degdh),
            new Pair("mmol/L", R.plurals.unit_mmol_per_litre),
            new Pair("unit\u00e9 pH", R.plurals.unit_phunit),
            new Pair("\u00b5S/cm", R.plurals.unit_mus_per_cm),
            new Pair("NFU", R.plurals.unit_nfu),
            new Pair("\u00b0C", R.plurals.unit_degc),
            new Pair("mSv/a", R.plurals.unit_msv_per_a),
            new Pair("Bq/L", R.plurals.unit_bq_per_litre)
    });

    /**
     * Accepts an optional sign, digits, and one optional fraction after a point or comma, as in
     * -1,5; formatValue treats text accepted by matches as a plain number.
     */
    public static final RegexReplacer numberPattern = new RegexReplacer("[+-]?\\d+(?:[.,]\\d+)?");
    /**
     * This and the next pattern are searched anywhere in the raw string by formatRange to choose
     * inclusive wording; both two-character orders and the single-character sign are accepted.
     */
    public static final RegexReplacer lessThanEqualPattern = new RegexReplacer("<=|=<|\u2264");
    public static final RegexReplacer greaterThanEqualPattern = new RegexReplacer(">=|=>|\u2265");
    /**
     * Any single comparison sign; formatRange uses it to stop a threshold written with a sign from
     * being shown as an exact value even when its bounds are equal.
     */
    public static final RegexReplacer comparatorPattern = new RegexReplacer("[<>\u2264\u2265]");

    /**
     * Adds a semantics modifier built from the prefix only when one is given; a null prefix
     * returns the receiver untouched, so callers can chain it unconditionally.
     */
    public static final Modifier withPrefix(Modifier $this$withPrefix, final String prefix) {
        if (prefix != null) {
            return SemanticsModifierKt.semantics($this$withPrefix, false, new StringLambda(prefix, 19));
        }
        return $this$withPrefix;
    }

    /**
     * The trimmed text is parsed as a range with no default unit and without the limit wording;
     * when it cannot be parsed, the untrimmed input is remembered and returned as is.
     */
    public static final String formatText(String text, Composer $composer) {
        Resources resources = ((Context) $composer.consume(AndroidCompositionLocals_androidKt.getLocalContext())).getResources();
        Locale currentLocale = Utils.currentLocale($composer);
        // Bitwise | rather than || so every changed() call runs on each recomposition; each call
        // also records its argument for the next comparison.
        boolean invalid$iv = $composer.changed(text) | $composer.changed(resources) | $composer.changed(currentLocale);
        Object it$iv = $composer.rememberedValue();
        if (invalid$iv || it$iv == Sentinels.empty) {
            String formatted = formatRange(resources, TextUtils2.trim(text).toString(), null, currentLocale, false);
            if (formatted != null) {
                text = formatted;
            }
            $composer.updateRememberedValue(text);
            it$iv = text;
        }
        return (String) it$iv;
    }

    /**
     * $value is the unit. Text that is a plain number is parsed and formatted with that unit,
     * other text goes through formatRange with the limit wording enabled, and blank text falls
     * back to the number d; blank text with a null d yields null.
     */
    public static final String formatValue(String str, Double d, String $value, Composer $composer, int $changed) {
        Resources resources = ((Context) $composer.consume(AndroidCompositionLocals_androidKt.getLocalContext())).getResources();
        Locale currentLocale = Utils.currentLocale($composer);
        // For str: when ($changed & 6) == 4 it counts as changed without asking, and changed(str)
        // is called only when ($changed & 14) ^ 6 exceeds 4. The same test repeats for d and
        // $value with every mask multiplied by 8 each time (112, 48, 32, then 896, 384, 256).
        boolean invalid$iv = (((($changed & 14) ^ 6) > 4 && $composer.changed(str)) || ($changed & 6) == 4)
                | (((($changed & 112) ^ 48) > 32 && $composer.changed(d)) || ($changed & 48) == 32)
                | (((($changed & 896) ^ 384) > 256 && $composer.changed($value)) || ($changed & 384) == 256)
                | $composer.changed(resources) | $composer.changed(currentLocale);
        Object it$iv = $composer.rememberedValue();
        if (invalid$iv || it$iv == Sentinels.empty) {
            String trimmed;
            // A null or all-whitespace string is treated as absent, so the number d is used
            // instead.
            if (str == null || (trimmed = TextUtils2.trim(str).toString()) == null || trimmed.length() <= 0) {
                trimmed = null;
            }
            if (trimmed == null) {
                it$iv = d != null ? formatNumber(resources, d.doubleValue(), $value, currentLocale) : null;
            } else if (!numberPattern.matches(trimmed)) {
                // A null from formatRange, meaning the text could not be parsed, is remembered and
                // returned like any other result.
                it$iv = formatRange(resources, trimmed, $value, currentLocale, true);
            } else {
                // Accept a decimal comma as well as a decimal point
                String normalized = trimmed.replace(',', '.');
                Double parseDouble = StringsKt.toDoubleOrNull(normalized);
                it$iv = parseDouble != null ? formatNumber(resources, parseDouble.doubleValue(), $value, currentLocale) : null;
            }
            $composer.updateRememberedValue(it$iv);
        }
        return (String) it$iv;
    }

    /**
     * Same remember pattern as formatText, always with the µg/L unit, so its wording comes from
     * the unit_mug_per_litre plurals resource.
     */
    public static final String formatMicrograms(double amount, Composer $composer) {
        Resources resources = ((Context) $composer.consume(AndroidCompositionLocals_androidKt.getLocalContext())).getResources();
        Locale currentLocale = Utils.currentLocale($composer);
        boolean invalid$iv = $composer.changed(amount) | $composer.changed(resources) | $composer.changed(currentLocale);
        Object it$iv = $composer.rememberedValue();
        if (invalid$iv || it$iv == Sentinels.empty) {
            it$iv = formatNumber(resources, amount, "\u00b5g/L", currentLocale);
            $composer.updateRememberedValue(it$iv);
        }
        return (String) it$iv;
    }

    public static final String formatNumber(Resources $this$formatNumber, double number, String unit, Locale locale) {
        // A new formatter is made per call for the given locale; at most six fraction digits are
        // kept, so 0.1234567 prints as 0.123457 in an English locale.
        NumberFormat formatter = NumberFormat.getNumberInstance(locale);
        formatter.setMaximumFractionDigits(6);
        String format = formatter.format(number);
        return formatQuantity($this$formatNumber, number, format, unit, locale);
    }

    /**
     * numberStr is the text to show and number the value used to choose the plural form. A null,
     * blank or "SANS OBJET" unit (case ignored) returns numberStr alone.
     */
    public static final String formatQuantity(Resources $this$formatQuantity, double number, String numberStr, String unit, Locale locale) {
        Double sample = null;
        String trim;
        if (unit == null || (trim = TextUtils2.trim(unit).toString()) == null || trim.length() == 0 || trim.equalsIgnoreCase("SANS OBJET")) {
            trim = null;
        }
        if (trim == null) {
            return numberStr;
        }
        Integer num = unitsByResId.get(trim);
        if (num != null) {
            int resId = num;
            // Absolute value, so -2 chooses the same plural form as 2.
            double absNumber = Math.abs(number);
            // Fractional or too large values borrow an integer sample of the same plural category
            if (absNumber != Math.floor(absNumber) || !(absNumber <= 2.147483647E9d)) {
                // Example: 1.5 is selected into a plural category, and the first whole-number
                // sample of that category, if any, stands in as the count; if none exists the
                // value is simply truncated by the int cast below.
                PluralRules rules = PluralRules.forLocale(locale);
                Collection<Double> samples = rules.getSamples(rules.select(absNumber));
                for (Double it : samples) {
                    if (it.doubleValue() == Math.floor(it)) {
                        sample = it;
                        break;
                    }
                }
                if (sample != null) {
                    absNumber = sample;
                }
            }
            // numberStr is the format argument, so the displayed digits stay those of the real
            // value whichever count picked the plural form.
            return $this$formatQuantity.getQuantityString(resId, (int) absNumber, numberStr);
        }
        return numberStr + " " + trim;
    }

    /**
     * Returns null when QualityParser cannot read str. A unit found in the text overrides $unit.
     */
    public static final String formatRange(Resources $this$formatRange, String str, String $unit, Locale locale, boolean useLimitFormat) {
        Threshold threshold = QualityParser.parse(str);
        String upper = null;
        if (threshold == null) {
            return null;
        }
        String it = threshold.unit;
        if (it != null) {
            $unit = it;
        }
        Double lowerValue = threshold.lower;
        Double upperValue = threshold.upper;
        // Equal bounds give the exact wording only without any comparison sign; with a sign the
        // bounds are worded separately even when equal.
        if (lowerValue != null && upperValue != null && lowerValue.doubleValue() == upperValue.doubleValue() && !comparatorPattern.containsMatchIn(str)) {
            return $this$formatRange.getString(R.string.exactly_format, formatNumber($this$formatRange, lowerValue.doubleValue(), $unit, locale));
        }
        String lower;
        // A ≥ sign anywhere in str makes the lower bound inclusive; otherwise it is worded as
        // exclusive.
        if (lowerValue != null) {
            lower = $this$formatRange.getString(
                    greaterThanEqualPattern.containsMatchIn(str) ? R.string.inclusive_lower_bound_format : R.string.exclusive_lower_bound_format,
                    formatNumber($this$formatRange, lowerValue.doubleValue(), $unit, locale));
        } else {
            lower = null;
        }
        if (upperValue != null) {
            // Without an inclusive sign, useLimitFormat picks annual_upper_limit_format instead of
            // exclusive_upper_bound_format; formatValue passes true and formatText false.
            upper = $this$formatRange.getString(
                    lessThanEqualPattern.containsMatchIn(str) ? R.string.inclusive_upper_bound_format
                            : useLimitFormat ? R.string.annual_upper_limit_format : R.string.exclusive_upper_bound_format,
                    formatNumber($this$formatRange, upperValue.doubleValue(), $unit, locale));
        }
        // With one bound, that bound's text is returned alone; with neither, the result is null.
        if (lower != null && upper != null) {
            return $this$formatRange.getString(R.string.inclusive_bounds_format, lower, upper);
        }
        if (lower == null) {
            return upper;
        }
        return lower;
    }
}
