/*
 * Nested writable snapshot that merges its modified objects, invalid ids and pinning handles into
 * its parent snapshot when applied. The constructor registers it with the parent through
 * nestedActivated. The released flag makes sure nestedDeactivated is called at most once, from
 * either apply or dispose. apply fails at once if the parent is already applied or disposed.
 * Otherwise it computes optimistic merges outside the lock and makes every parent update under
 * SnapshotGlobals.LOCK.
 */
package unnamed;

import androidx.collection.MutableScatterSet;
import androidx.compose.runtime.snapshots.SnapshotIdSet;
import java.util.Arrays;
import java.util.HashMap;

public final class DelegatingTask extends WritableSnapshot {
	public DelegatingTask(long id, SnapshotIdSet invalid, ItemFilter readFilter, ItemFilter writeFilter, WritableSnapshot parent) {
		super(id, invalid, readFilter, writeFilter);
		this.delegate = parent;
		parent.nestedActivated();
	}

	@Override
	public final ApplyResult apply() {
		// A parent that is finished can't take the child's changes, so the apply is refused
		// without changing any state.
		if (this.delegate.applied || this.delegate.disposed) {
			return new ApplyFailure(this);
		}
		final MutableScatterSet modified = this.modified;
		final long id = this.snapshotId;
		// Merges are worked out before the lock is taken, against the parent's id and invalid set;
		// this stays null when nothing was modified.
		final HashMap hashMap = modified != null ? SnapshotGlobals.optimisticMerges(this.delegate.getSnapshotId(), this, this.delegate.getInvalid()) : null;
		synchronized (SnapshotGlobals.LOCK) {
			SnapshotGlobals.validateOpen(this);
			// With nothing modified there is nothing to merge, so the snapshot only closes and
			// releases its pinning.
			if (modified != null && modified.getSize() != 0) {
				final ApplyResult result = this.innerApplyLocked(this.delegate.getSnapshotId(), modified, hashMap, this.delegate.getInvalid());
				// On failure the result is returned as is, before anything in the parent is
				// changed and before applied is set.
				if (result.equals(ApplySuccess.INSTANCE)) {
					final MutableScatterSet parentModified = this.delegate.getModified();
					if (parentModified != null) {
						parentModified.addAll(modified);
					} else {
						// The parent takes this set as its own, and the child drops its reference
						// so the two never share it.
						this.delegate.setModified(modified);
						this.modified = null;
					}
				} else {
					return result;
				}
			} else {
				this.closeAndReleasePinning();
			}
			// The parent is advanced when its id is older than this child's id.
			if (CoroutinesKt.compare(this.delegate.getSnapshotId(), id) < 0) {
				this.delegate.advance();
			}
			final WritableSnapshot parent = this.delegate;
			// Takes the child's own id out of the parent's invalid set and adds the child's
			// previous ids.
			parent.setInvalid(parent.getInvalid().clear(id).or(this.previousIds));
			this.delegate.recordPrevious(id);
			// Hand this snapshot's pinning handle over to the parent.
			final WritableSnapshot pinTarget = this.delegate;
			final int handle = this.pinningHandle;
			// The field is cleared before the transfer so the parent alone owns the handle; a
			// negative value means there is no handle to pass on.
			this.pinningHandle = -1;
			if (handle >= 0) {
				final int[] pinned = pinTarget.previousPinnedSnapshots;
				final int length = pinned.length;
				final int[] grown = Arrays.copyOf(pinned, length + 1);
				grown[length] = handle;
				pinTarget.previousPinnedSnapshots = grown;
			}
			final WritableSnapshot idsTarget = this.delegate;
			final SnapshotIdSet ids = this.previousIds;
			synchronized (SnapshotGlobals.LOCK) {
				idsTarget.previousIds = idsTarget.previousIds.or(ids);
			}
			final WritableSnapshot handlesTarget = this.delegate;
			int[] handles = this.previousPinnedSnapshots;
			// When the parent has no handles yet, it takes this child's array object itself rather
			// than a copy.
			if (handles.length != 0) {
				final int[] existing = handlesTarget.previousPinnedSnapshots;
				if (existing.length != 0) {
					final int length = existing.length;
					final int extra = handles.length;
					final int[] merged = Arrays.copyOf(existing, length + extra);
					System.arraycopy(handles, 0, merged, length, extra);
					handles = merged;
				}
				handlesTarget.previousPinnedSnapshots = handles;
			}
		}
		this.applied = true;
		if (!this.released) {
			this.released = true;
			this.delegate.nestedDeactivated();
		}
		return ApplySuccess.INSTANCE;
	}

	@Override
	public final void dispose() {
		if (this.disposed) {
			return;
		}
		super.dispose();
		if (!this.released) {
			this.released = true;
			this.delegate.nestedDeactivated();
		}
	}

	public final WritableSnapshot delegate;
	public boolean released;
}
