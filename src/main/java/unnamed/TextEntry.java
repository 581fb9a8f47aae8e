package unnamed;

import androidx.compose.ui.text.MultiParagraph;

/** A text layout result: its input (spec), its paragraphs and its packed size. */
public final class TextEntry {
    public final TextSpec spec;
    public final MultiParagraph paragraphs;
    public final long size;

    public TextEntry(TextSpec spec, MultiParagraph paragraphs, long size) {
        this.spec = spec;
        this.paragraphs = paragraphs;
        this.size = size;
    }
}
