package unnamed;

/**
 * The text selection controller that Compose foundation's BasicText hands to its layout (SelectionController,
 * internal to foundation). Only BasicText builds one; the text layout here (BasicElements.textLayout) is given none.
 */
public final class SelectionHandler {
    private SelectionHandler() {
    }
}
