package unnamed;

/** A platform magnifier over Android's Magnifier: dismiss and its packed IntSize. */
public abstract class OverlayHandleImpl implements OverlayHandle {
    public abstract void dismiss();

    public abstract long currentSize();
}
