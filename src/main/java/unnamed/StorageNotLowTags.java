/*
 * Holds the WorkManager log tag for the storage-not-low tracker.
 */
package unnamed;

public abstract class StorageNotLowTags {
    public static final String TAG = androidx.work.Logger.tagWithPrefix("StorageNotLowTracker");
}
