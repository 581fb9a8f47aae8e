package unnamed;

/** Compose's PointerInputChange as FocusNode reads it: id is its pointer type (3 stylus, 4 eraser). */
public final class PointerInputChange {
    public int id;
}
