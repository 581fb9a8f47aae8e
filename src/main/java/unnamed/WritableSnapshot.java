package unnamed;

import androidx.collection.MutableScatterSet;
import androidx.compose.runtime.snapshots.SnapshotIdSet;
import java.util.HashMap;

/**
 * Compose's MutableSnapshot as its nested snapshot (DelegatingTask) uses it; Java cannot extend the real one, whose
 * members are internal. The steps that work on the global snapshot state (the open set, the id counter, the state
 * records) are the real library's and fail here.
 */
public abstract class WritableSnapshot {
    public long snapshotId;
    public SnapshotIdSet invalid;
    public final ItemFilter readObserver;
    public final ItemFilter writeObserver;
    public MutableScatterSet modified;
    public boolean applied;
    public boolean disposed;
    public SnapshotIdSet previousIds = SnapshotIdSet.Companion.getEMPTY();
    public int[] previousPinnedSnapshots = new int[0];
    public int pinningHandle = -1;
    /** The nested snapshots still active. */
    public int snapshots;

    public WritableSnapshot(long snapshotId, SnapshotIdSet invalid, ItemFilter readObserver, ItemFilter writeObserver) {
        this.snapshotId = snapshotId;
        this.invalid = invalid;
        this.readObserver = readObserver;
        this.writeObserver = writeObserver;
    }

    public long getSnapshotId() {
        return snapshotId;
    }

    public SnapshotIdSet getInvalid() {
        return invalid;
    }

    public void setInvalid(SnapshotIdSet invalid) {
        this.invalid = invalid;
    }

    public MutableScatterSet getModified() {
        return modified;
    }

    public void setModified(MutableScatterSet modified) {
        this.modified = modified;
    }

    public abstract ApplyResult apply();

    public void nestedActivated() {
        snapshots++;
    }

    public void nestedDeactivated() {
        if (snapshots <= 0) {
            throw new IllegalStateException("no pending nested snapshots");
        }
        snapshots--;
    }

    public void recordPrevious(long id) {
        synchronized (SnapshotGlobals.LOCK) {
            previousIds = previousIds.set(id);
        }
    }

    public void dispose() {
        disposed = true;
    }

    public ApplyResult innerApplyLocked(long nextId, MutableScatterSet modified, HashMap optimisticMerges, SnapshotIdSet invalidSnapshots) {
        throw SnapshotGlobals.notHere("innerApplyLocked");
    }

    public void closeAndReleasePinning() {
        throw SnapshotGlobals.notHere("closeAndReleasePinning");
    }

    public void advance() {
        throw SnapshotGlobals.notHere("advance");
    }
}
