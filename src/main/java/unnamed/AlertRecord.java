package unnamed;

import java.time.Instant;

/**
 * One point of a parameter's series: one parameter's result in one sample. The fields c, d and e
 * keep the names RangeUtils reads them by.
 */
public final class AlertRecord {
    /** The sampling date (date_prelevement). */
    public final Instant instant;
    /** The sample's code (code_prelevement). */
    public final String sampleCode;
    /** The result as a number (resultat_numerique), or null. */
    public final Double c;
    /** The parameter's code (code_parametre). */
    public final String parameterCode;
    /** The result as written (resultat_alphanumerique), e.g. "7,4" or "<0,02", or null. */
    public final String d;
    /** Whether the written result is a bound: it starts with a comparison sign, as "<0,02" does. */
    public final boolean e;

    public AlertRecord(Instant instant, String sampleCode, Double c, String parameterCode, String d) {
        this.instant = instant;
        this.sampleCode = sampleCode;
        this.c = c;
        this.parameterCode = parameterCode;
        this.d = d;
        this.e = isBound(d);
    }

    private static boolean isBound(String text) {
        if (text == null) {
            return false;
        }
        String trimmed = text.trim();
        if (trimmed.isEmpty()) {
            return false;
        }
        char first = trimmed.charAt(0);
        return first == '<' || first == '>' || first == '=' || first == '\u2264' || first == '\u2265';
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof AlertRecord)) {
            return false;
        }
        AlertRecord record = (AlertRecord) other;
        return CoroutinesKt.areEqual(instant, record.instant) && CoroutinesKt.areEqual(sampleCode, record.sampleCode)
                && CoroutinesKt.areEqual(c, record.c) && CoroutinesKt.areEqual(parameterCode, record.parameterCode)
                && CoroutinesKt.areEqual(d, record.d);
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hash(instant, sampleCode, c, parameterCode, d);
    }

    @Override
    public String toString() {
        return "AlertRecord(instant=" + instant + ", sampleCode=" + sampleCode + ", c=" + c + ", parameterCode=" + parameterCode + ", d=" + d + ", e=" + e + ")";
    }
}
