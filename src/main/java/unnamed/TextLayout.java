package unnamed;

/** A text layout result: its paragraphs and the horizontal edges of each line. */
public abstract class TextLayout {
    public Paragraphs paragraphs;

    public abstract float lineLeft(int line);

    public abstract float lineRight(int line);

    /** The laid-out paragraphs: the character offset at a position and the line at a vertical position. */
    public interface Paragraphs {
        int offsetAt(long position);

        int lineAt(float y);
    }
}
