package unnamed;

import kotlin.jvm.functions.Function1;

/** The key PostalIndex sorts its source records by (kind 4): a record index gives its search text (column 2). */
public final class RecordSelector implements Function1 {
    public final int kind;
    public final PostalData data;

    public RecordSelector(int kind, PostalData data) {
        this.kind = kind;
        this.data = data;
    }

    @Override
    public Object invoke(Object recordIndex) {
        return ((String[]) data.records.get(((Number) recordIndex).intValue()))[2];
    }
}
