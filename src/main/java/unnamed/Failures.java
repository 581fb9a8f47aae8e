package unnamed;

import kotlin.NoWhenBranchMatchedException;

/** The throw of an exhaustive when that matched no branch, under the name its callers use. */
public final class Failures {
    private Failures() {
    }

    public static void noMatch() {
        throw new NoWhenBranchMatchedException();
    }
}
