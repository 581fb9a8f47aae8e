package unnamed;

/** The transition that AnimatedVisibility's dispose predicate (BranchingLambda kind 2) reads: whether it is still active. */
public final class TransitionHolder {
    public Status state;

    public static final class Status {
        public boolean active;
    }
}
