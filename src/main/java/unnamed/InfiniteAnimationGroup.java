package unnamed;

import androidx.compose.runtime.MutableState;

/** Compose's InfiniteTransition as its frame callback (SwitchingContinuation kind 5) runs it. */
public final class InfiniteAnimationGroup {
    public long startTimeNanos = Long.MIN_VALUE;
    public final ObjectVector animations;
    public final MutableState running;

    public InfiniteAnimationGroup(ObjectVector animations, MutableState running) {
        this.animations = animations;
        this.running = running;
    }
}
