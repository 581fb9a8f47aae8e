package unnamed;

/** Maps a transformed text offset back to the original text (OffsetMapping). */
public interface OffsetTranslator {
    int toOriginal(int offset);
}
