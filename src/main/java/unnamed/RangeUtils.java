/*
 * Static helpers for numeric ranges. They choose a rounded step, shift a window inside limits,
 * parse decimal text written with either separator, place threshold marks relative to a visible
 * span, clamp an index, and turn a value range into a pair of LocalDate values by epoch day. No
 * state is kept besides the STEP_VALUES list.
 */
package unnamed;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;
import kotlin.Pair;
import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.math.MathKt;
import kotlin.ranges.RangesKt;
import kotlin.text.CharsKt;
import kotlin.text.StringsKt;

public abstract class RangeUtils {
    public static final List STEP_VALUES = SampleListUtils.W(new Integer[]{1, 2, 3, 6, 12, 24, 60, 120});

    public static final ValueRange toDoubleRange(RangeLimits rangeVar) {
        rangeVar.getClass();
        return new ValueRange(rangeVar.a, rangeVar.b);
    }

    public static final double niceStep(double d) {
        // Zero, negative, NaN and infinite steps all fail this test. Checks.s is then called, and
        // if it returns, the result is 0.0.
        if (!(d > 0.0d) || !(Math.abs(d) <= Double.MAX_VALUE)) {
            Checks.s("step must be positive");
            return 0.0d;
        }
        // The step is split into a power of ten and a ratio in [1, 10). The ratio is raised to 1,
        // 2, 5 or 10, with 1e-9 slack. For 37, pow is 10 and the ratio 3.7 rounds up to 5, giving
        // 50.
        double pow = Math.pow(10.0d, Math.floor(Math.log10(d)));
        double d2 = d / pow;
        double d3 = 1.0d;
        if (d2 > 1.000000001d) {
            d3 = 2.000000001d >= d2 ? 2.0d : 5.000000001d >= d2 ? 5.0d : 10.0d;
        }
        return d3 * pow;
    }

    public static final ValueRange shiftRange(ValueRange range, RangeLimits other, double v2) {
        range.getClass();
        if (!(Math.abs(v2) <= Double.MAX_VALUE)) {
            return range;
        }
        double start = range.a + v2;
        double width = range.a();
        ValueRange bounds = toDoubleRange(other);
        // The start is clamped so the kept width fits inside the limits. With limits [0, 10], a
        // width of 3 and a shifted start of 9, the start becomes 7 and the end 10. A width wider
        // than the limits puts the start at the lower limit and cuts the end at the upper limit.
        double clamped = RangesKt.coerceIn(start, bounds.a, Math.max(bounds.a, bounds.b - width));
        return new ValueRange(clamped, Math.min(bounds.b, width + clamped));
    }

    public static final Double parseLocalizedDouble(String str) {
        StringBuilder sb = new StringBuilder();
        int i = 0;
        while (i < str.length()) {
            char ch = str.charAt(i);
            boolean z = true;
            // skip whitespace, including no-break and narrow no-break spaces
            if (!CharsKt.isWhitespace(ch) && ch != 160 && ch != 8239) {
                z = false;
            }
            if (!z) {
                sb.append(ch);
            }
            i++;
        }
        // Every comma becomes a dot. So "1 234,5" parses as 1234.5, but "1,234.5" becomes
        // "1.234.5" and yields null.
        String string = sb.toString().replace(',', '.');
        string.getClass();
        Double parsed = StringsKt.toDoubleOrNull(string);
        // A NaN or infinite result, such as from "1e999", is rejected, so only finite values come
        // back.
        if (parsed != null && Math.abs(parsed.doubleValue()) <= Double.MAX_VALUE) {
            return parsed;
        }
        return null;
    }

    public static final ArrayList toPoints(Threshold threshold, double d, double d2) {
        ArrayList candidates = ArraysKt.filterNotNullTo(new Double[]{threshold != null ? threshold.lower : null, threshold != null ? threshold.upper : null}, new ArrayList());
        ArrayList arrayList = new ArrayList();
        int count = candidates.size();
        for (int i = 0; i < count; i++) {
            Object candidate = candidates.get(i);
            if (Math.abs(((Number) candidate).doubleValue()) <= Double.MAX_VALUE) {
                arrayList.add(candidate);
            }
        }
        ArrayList arrayList2 = new ArrayList(CollectionsKt.collectionSizeOrDefault(arrayList, 10));
        int size = arrayList.size();
        int i2 = 0;
        while (i2 < size) {
            double value = ((Number) arrayList.get(i2)).doubleValue();
            i2++;
            MarkPosition position = MarkPosition.DRAWN;
            // A value is DRAWN when it lies inside [d, d2], or when its distance past the nearer
            // edge is at most 9 times the largest of the span, |d| and |d2|. With d = 0 and d2 =
            // 10 that limit is 90, so 95 is drawn, 120 is ABOVE and −100 is BELOW.
            if ((!(d <= value) || !(value <= d2)) && !((value > d2 ? value - d2 : d - value) <= Math.max(d2 - d, Math.max(Math.abs(d), Math.abs(d2))) * 9.0d)) {
                position = value > d2 ? MarkPosition.ABOVE : MarkPosition.BELOW;
            }
            arrayList2.add(new ThresholdMark(value, position));
        }
        return arrayList2;
    }

    /**
     * The trimmed text in alertRecord.d decides the outcome, and alertRecord.c is the number
     * returned as a fallback.
     */
    public static final Double parseThreshold(AlertRecord alertRecord) {
        Double d = alertRecord.c;
        String str = alertRecord.d;
        String string = str != null ? StringsKt.trim(str).toString() : null;
        CharSequence sequence = "";
        if (string == null) {
            string = "";
        }
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < string.length(); i++) {
            char ch = string.charAt(i);
            if (!CharsKt.isWhitespace(ch)) {
                sb.append(ch);
            }
        }
        if (sb.toString().equalsIgnoreCase("<SEUIL")) {
            return null;
        }
        if (alertRecord.e) {
            // drop leading comparison signs and spaces before the number
            char[] cArr = {'<', '>', '=', 8804, 8805, ' '};
            int length = string.length();
            int i2 = 0;
            while (true) {
                if (i2 < length) {
                    char ch = string.charAt(i2);
                    int i3 = 0;
                    while (true) {
                        // i3 ends at the index of the matching sign, or at −1 when ch is none of
                        // the six, which ends the scan at that character.
                        if (i3 >= 6) {
                            i3 = -1;
                            break;
                        }
                        if (ch == cArr[i3]) {
                            break;
                        }
                        i3++;
                    }
                    if (i3 < 0) {
                        sequence = string.subSequence(i2, string.length());
                        break;
                    }
                    i2++;
                } else {
                    break;
                }
            }
            // For "≥ 12,5" the remainder "12,5" parses as 12.5. A remainder that does not parse
            // falls back to alertRecord.c.
            Double parsed = parseLocalizedDouble(sequence.toString());
            return parsed == null ? d : parsed;
        }
        // In the other mode the text is only validated. Non-empty text that fails to parse gives
        // null; otherwise alertRecord.c is returned even if the text holds a different number, so
        // "7" returns alertRecord.c.
        if (string.length() > 0 && parseLocalizedDouble(string) == null) {
            return null;
        }
        return d;
    }

    /**
     * A count of zero or less gives null. A null index starts at 0 for a direction of zero or
     * more, and at the last index otherwise. Any other index moves by direction and is clamped, so
     * index 4 with direction 1 and count 5 stays at 4.
     */
    public static final Integer wrapIndex(Integer num, int direction, int i) {
        if (i <= 0) {
            return null;
        }
        if (num == null) {
            return direction >= 0 ? 0 : i - 1;
        }
        return Math.min(i - 1, Math.max(0, num.intValue() + direction));
    }

    /**
     * Rounds inward to whole epoch days with 1e-6 slack, so [3.2, 5.9] gives days 4 to 5. A range
     * holding no whole day gives the single day from roundToLong of the midpoint.
     */
    public static final Pair toDateRange(ValueRange rangeVar) {
        rangeVar.getClass();
        // The 1e-6 slack keeps a start just past a whole day on that day, so 4.0000005 still gives
        // day 4.
        long jCeil = (long) Math.ceil(rangeVar.a - 1.0E-6d);
        long jFloor = (long) Math.floor(1.0E-6d + rangeVar.b);
        if (jCeil > jFloor) {
            // For [3.2, 3.9], ceil gives 4 and floor gives 3, so the midpoint 3.55 rounds to day
            // 4.
            long middle = MathKt.roundToLong((rangeVar.a + rangeVar.b) / 2.0d);
            LocalDate of = LocalDate.ofEpochDay(middle);
            return new Pair(of, of);
        }
        return new Pair(LocalDate.ofEpochDay(jCeil), LocalDate.ofEpochDay(jFloor));
    }

    public static final float lerpFloat(double d, double d2, double d3, float f, float f2) {
        // Maps d linearly from [d2, d3] onto [f, f2]. d = 5 over [0, 10] onto [100, 200] gives
        // 150, and a d outside the span extrapolates.
        return (float) ((((d - d2) / (d3 - d2)) * (f2 - f)) + f);
    }
}
