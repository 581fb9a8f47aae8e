package unnamed;

/** Compose's EditCommand: an edit applied to an editing buffer. */
public interface TextEditCommand {
    void applyTo(TextEditBuffer buffer);
}
