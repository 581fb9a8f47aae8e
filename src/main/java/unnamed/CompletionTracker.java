/*
 * Pairs an array of Deferred children with a volatile count of children not yet completed, which
 * starts at the array length.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;

public final class CompletionTracker {
    /**
     * The updater finds the field by its name string, so renaming that field makes class
     * initialization fail.
     */
    public static final AtomicIntegerFieldUpdater notCompletedCountUpdater = AtomicIntegerFieldUpdater.newUpdater(CompletionTracker.class, "notCompletedCount$volatile");
    public final kotlinx.coroutines.Deferred[] children;
    private volatile int notCompletedCount$volatile;

    public CompletionTracker(kotlinx.coroutines.Deferred[] children) {
        this.children = children;
        this.notCompletedCount$volatile = children.length;
    }
}
