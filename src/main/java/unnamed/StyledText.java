package unnamed;

/** Compose's AnnotatedString as CommitTextCommand reads it: its plain text. */
public final class StyledText {
    public final String text;

    public StyledText(String text) {
        this.text = text;
    }
}
