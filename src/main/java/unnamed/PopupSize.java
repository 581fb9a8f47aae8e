package unnamed;

/** Compose's IntSize, boxed (Java cannot unbox the real one): width high, height low. */
public final class PopupSize {
    public long packedSize;
}
