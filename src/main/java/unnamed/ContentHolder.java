package unnamed;

import androidx.compose.ui.text.AnnotatedString;

/** A text substitution: the original text, its substitute (content), the substitute's layout and whether it is displayed. */
public final class ContentHolder {
    public final AnnotatedString original;
    public AnnotatedString content;
    public ParagraphLayout layout;
    public boolean displayed;

    public ContentHolder(AnnotatedString original, AnnotatedString content) {
        this.original = original;
        this.content = content;
    }
}
