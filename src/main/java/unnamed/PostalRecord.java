package unnamed;

import java.util.List;

/** One record read back from a PostalIndex (PostalIndex.getRecord); optional is null when the record has no int. */
public final class PostalRecord {
    public final String label;
    public final String letter;
    public final List list;
    public final double value1;
    public final double value2;
    public final String code;
    public final Integer optional;

    public PostalRecord(String label, String letter, List list, double value1, double value2, String code, Integer optional) {
        this.label = label;
        this.letter = letter;
        this.list = list;
        this.value1 = value1;
        this.value2 = value2;
        this.code = code;
        this.optional = optional;
    }
}
