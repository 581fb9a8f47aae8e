package unnamed;

/** A text field's visually transformed text (Compose's TransformedText). */
public final class TransformedTextInfo {
}
