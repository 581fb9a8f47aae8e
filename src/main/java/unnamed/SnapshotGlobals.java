package unnamed;

import androidx.compose.runtime.snapshots.SnapshotIdSet;
import java.util.HashMap;

/** Compose's snapshot globals (SnapshotKt) as the nested snapshot uses them; the steps on the global state are the real library's and fail here. */
public final class SnapshotGlobals {
    public static final Object LOCK = new Object();

    private SnapshotGlobals() {
    }

    public static HashMap optimisticMerges(long nextId, WritableSnapshot snapshot, SnapshotIdSet invalidSnapshots) {
        throw notHere("optimisticMerges");
    }

    public static void validateOpen(WritableSnapshot snapshot) {
        throw notHere("validateOpen");
    }

    static UnsupportedOperationException notHere(String step) {
        return new UnsupportedOperationException(step + ": the global snapshot state is the real library's");
    }
}
