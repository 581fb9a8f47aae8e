package unnamed;

/** Told the distance a fling has scrolled so far; true ends the animation. */
public interface FlingCallback {
    Object onValue(float scrolled);
}
