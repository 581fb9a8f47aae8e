package unnamed;

/** Maps a handle position to the packed position the text layout uses. */
public final class Positions {
    private Positions() {
    }

    public static long toPacked(long position) {
        return position;
    }
}
