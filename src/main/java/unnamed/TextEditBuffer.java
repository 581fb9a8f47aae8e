package unnamed;

/** Compose's EditingBuffer as the edit commands use it (Java cannot read the real one's internal members as fields). */
public abstract class TextEditBuffer {
    /** -1 when there is no composition. */
    public int compositionStart;
    public int compositionEnd;
    public int selectionStart;
    public int selectionEnd;
    public CharSequence content;

    public abstract void replace(int start, int end, String text);

    public abstract void setSelection(int start, int end);
}
