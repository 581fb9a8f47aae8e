package unnamed;

import androidx.compose.runtime.MutableState;

/** One animation of an InfiniteTransition (its TransitionAnimationState), as the frame callback plays it. */
public final class AnimationEntry {
    public final MutableState valueState;
    public final Animation animation;
    public final Transition transition;
    public boolean startOnNextFrame = true;
    public boolean finished;
    public long playTimeOffset;

    public AnimationEntry(MutableState valueState, Animation animation, Transition transition) {
        this.valueState = valueState;
        this.animation = animation;
        this.transition = transition;
    }

    /** The animation played: its target, and its value and end at a play time. */
    public abstract static class Animation {
        public Object targetValue;

        public abstract Object valueAt(long playTimeNanos);

        public abstract boolean isFinishedAt(long playTimeNanos);
    }

    /** The transition the animation belongs to. */
    public static final class Transition {
        public final MutableState refreshRequested;

        public Transition(MutableState refreshRequested) {
            this.refreshRequested = refreshRequested;
        }
    }
}
