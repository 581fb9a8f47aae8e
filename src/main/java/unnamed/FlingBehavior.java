package unnamed;

/** The scroll a snap fling drives (SwitchingContinuation kind 7): scrollBy gives the distance consumed. */
public interface FlingBehavior {
    float scrollBy(Object session, float delta);
}
