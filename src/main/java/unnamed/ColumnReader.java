package unnamed;

/** Reads one text column of a PostalIndex's records by sorted position (the record sortOrder[position]). */
public final class ColumnReader {
    public final PostalData data;
    public final PostalIndex index;
    public final int column;

    public ColumnReader(PostalData data, PostalIndex index, int column) {
        this.data = data;
        this.index = index;
        this.column = column;
    }

    public String read(int position) {
        return ((String[]) data.records.get(index.sortOrder[position]))[column];
    }
}
