package unnamed;

/** A platform magnifier (Compose's PlatformMagnifier): update moves it to its source and magnifier centres with a zoom. */
public interface OverlayHandle {
    void update(long sourceCenter, long magnifierCenter, float zoom);
}
