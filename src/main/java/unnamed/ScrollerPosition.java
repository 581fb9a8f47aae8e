package unnamed;

/** The scroll position of a single-line text field (Compose's TextFieldScrollerPosition). */
public final class ScrollerPosition {
}
