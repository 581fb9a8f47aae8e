/*
 * Applies an input-method text commit to a TextEditBuffer: the committed text replaces the active
 * composition, or the selection when there is none, and the cursor then moves relative to the
 * inserted text. Equality, hashing and printing use only the plain text string and the cursor
 * offset.
 */
package unnamed;

public final class CommitTextCommand implements TextEditCommand {
    public final StyledText styledText;
    public final int newCursorPosition;

    public CommitTextCommand(StyledText styledText, int newCursorPosition) {
        this.styledText = styledText;
        this.newCursorPosition = newCursorPosition;
    }

    @Override
    public final void applyTo(TextEditBuffer buffer) {
        StyledText text = this.styledText;
        // A compositionStart of -1 means no composition is active, so the selection range is
        // replaced instead.
        if (buffer.compositionStart != -1) {
            buffer.replace(buffer.compositionStart, buffer.compositionEnd, text.text);
        } else {
            buffer.replace(buffer.selectionStart, buffer.selectionEnd, text.text);
        }
        int i = buffer.selectionStart;
        int i2 = buffer.selectionEnd;
        // The cursor is only known when the selection is collapsed.
        int cursor = -1;
        if (i == i2) {
            cursor = i2;
        }
        int position = this.newCursorPosition;
        // A positive offset counts from the end of the inserted text and anything else counts back
        // from its start; with the cursor at 5 after inserting "abc", offset 1 gives 5 and offset
        // 0 gives 5 - 3 = 2.
        int length = position > 0 ? (cursor + position) - 1 : (cursor + position) - text.text.length();
        // Clamping keeps the result between 0 and the content length, which also covers a cursor
        // of -1 from an uncollapsed selection.
        int clamped = ResultUtils.clamp(length, 0, buffer.content.length());
        buffer.setSelection(clamped, clamped);
    }

    @Override
    public final boolean equals(Object other) {
        Object obj = other;
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CommitTextCommand)) {
            return false;
        }
        // Styling in StyledText is ignored, so two commands with the same string and offset
        // compare equal.
        return CoroutinesKt.areEqual(this.styledText.text, ((CommitTextCommand) obj).styledText.text) && this.newCursorPosition == ((CommitTextCommand) obj).newCursorPosition;
    }

    @Override
    public final int hashCode()
    {
        return (this.styledText.text.hashCode() * 31) + this.newCursorPosition;
    }

    @Override
    public final String toString() {
        String str = this.styledText.text;
        int i = this.newCursorPosition;
        return "CommitTextCommand(text='" + str + "', newCursorPosition=" + i + ')';
    }

    public CommitTextCommand(String text, int newCursorPosition) {
        this(new StyledText(text), newCursorPosition);
    }
}
