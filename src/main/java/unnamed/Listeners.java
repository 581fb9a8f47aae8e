package unnamed;

import androidx.compose.runtime.snapshots.SnapshotKt;
import java.lang.reflect.Field;
import java.util.List;

/**
 * Compose's snapshot lock and its global write observers (SnapshotKt.lock and the private
 * globalWriteObservers list that Snapshot.registerGlobalWriteObserver fills) under the name
 * SwitchFunction 19 uses; the list has no public getter, so it is read by reflection.
 */
public final class Listeners {
    public static final Object lock = SnapshotKt.getLock();

    private static final Field OBSERVERS;

    static {
        try {
            OBSERVERS = SnapshotKt.class.getDeclaredField("globalWriteObservers");
            OBSERVERS.setAccessible(true);
        } catch (NoSuchFieldException e) {
            throw new IllegalStateException(e);
        }
    }

    private Listeners() {
    }

    /** The current global write observers, a list of Function1 (replaced, not changed, on register). */
    public static List items() {
        try {
            return (List) OBSERVERS.get(null);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }
}
