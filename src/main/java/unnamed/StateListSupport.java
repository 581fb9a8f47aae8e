package unnamed;

import androidx.compose.runtime.external.kotlinx.collections.immutable.PersistentList;
import androidx.compose.runtime.snapshots.SnapshotStateList;

/** SnapshotStateList's file-private helpers as its sub-list (SubListView) calls them, on the real list and records. */
public final class StateListSupport {
    /** The list's lock (SnapshotStateList.kt's private sync). */
    public static final Object lock = LibraryInternals.call("androidx.compose.runtime.snapshots.SnapshotStateListKt", "access$getSync$p", new Class[0]);

    private StateListSupport() {
    }

    /** The list's structure count, which a structural change moves on. */
    public static int modificationCount(SnapshotStateList list) {
        return list.getStructure$runtime_release();
    }

    /** validateRange: index within [0, size). */
    public static void checkIndex(int index, int size) {
        if (index < 0 || index >= size) {
            throw new IndexOutOfBoundsException("index (" + index + ") is out of bound of [0, " + size + ")");
        }
    }

    /** Writes newList into the record if nobody wrote it since modification was read. */
    public static boolean attemptUpdate(SnapshotStateList.StateListStateRecord record, int modification, PersistentList newList, boolean structural) {
        synchronized (lock) {
            if (record.getModification$runtime_release() != modification) {
                return false;
            }
            record.setList$runtime_release(newList);
            if (structural) {
                record.setStructuralChange$runtime_release(record.getStructuralChange$runtime_release() + 1);
            }
            record.setModification$runtime_release(modification + 1);
            return true;
        }
    }
}
