package unnamed;

import java.util.ArrayList;

/**
 * The source records of a PostalIndex, in source order. Each record is a String[4] row of text columns
 * (0 label, 1 short text, 2 search text in NameNormalizer's search-key form, 3 comma-separated list), none
 * holding a newline; codes, values1, values2 and ints hold the record's code (or null), two values and an int
 * (Integer.MIN_VALUE for none) at the record's index.
 */
public final class PostalData {
    public final ArrayList records;
    public final ArrayList codes;
    public final double[] values1;
    public final double[] values2;
    public final int[] ints;

    public PostalData(ArrayList records, ArrayList codes, double[] values1, double[] values2, int[] ints) {
        this.records = records;
        this.codes = codes;
        this.values1 = values1;
        this.values2 = values2;
        this.ints = ints;
    }
}
