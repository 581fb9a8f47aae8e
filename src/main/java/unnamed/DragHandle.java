package unnamed;

/** The text handle being dragged. */
public enum DragHandle {
    Cursor,
    SelectionStart,
    SelectionEnd
}
