package unnamed;

/** A text field's value (Compose's TextFieldValue): its text and packed selection. */
public final class EditorValue {
    public final Text annotated;
    public final long selection;

    public EditorValue(Text annotated, long selection) {
        this.annotated = annotated;
        this.selection = selection;
    }

    /** copy with the defaults mask: bit 1 keeps the text, bit 2 the selection. */
    public static EditorValue copy(EditorValue value, Text annotated, long selection, int mask) {
        return new EditorValue((mask & 1) != 0 ? value.annotated : annotated, (mask & 2) != 0 ? value.selection : selection);
    }

    /** The text of a value (Compose's AnnotatedString). */
    public static final class Text {
        public String text;
    }
}
