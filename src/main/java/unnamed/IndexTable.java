package unnamed;

/**
 * One text column of a PostalIndex: every entry followed by a '\n', all in one text, and size + 1 offsets,
 * where offsets[i] is the start of entry i and offsets[size] the text's length.
 */
public final class IndexTable {
    public final String text;
    public final int[] offsets;

    public IndexTable(int size, ColumnReader reader) {
        StringBuilder sb = new StringBuilder();
        int[] starts = new int[size + 1];
        for (int i = 0; i < size; i++) {
            starts[i] = sb.length();
            sb.append(reader.read(i)).append('\n');
        }
        starts[size] = sb.length();
        this.text = sb.toString();
        this.offsets = starts;
    }

    /**
     * Compares the entry at position with query as String.compareTo would compare the entry to query:
     * negative when the entry sorts before query, zero when they are equal.
     */
    public int compare(String query, int position) {
        int start = offsets[position];
        int length = offsets[position + 1] - 1 - start;
        int common = Math.min(length, query.length());
        for (int i = 0; i < common; i++) {
            char c = text.charAt(start + i);
            char q = query.charAt(i);
            if (c != q) {
                return c - q;
            }
        }
        return length - query.length();
    }
}
