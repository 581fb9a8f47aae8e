/*
 * Supplies a composition local whose default is a CacheConfig, and a composable helper that reads
 * that local as OverscrollParams and remembers an OverscrollController built from its config,
 * scroll handler, edge effects and emit state. The controller is rebuilt only when the params
 * object changes. With null params nothing is remembered and null is returned.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.SnapshotStateKt;

public abstract class CacheLocals {
    public static final ProvidableCompositionLocal LocalCache = CompositionLocalKt.compositionLocalOf(SnapshotStateKt.structuralEqualityPolicy(), new CacheConfig(5));

    public static final OverscrollController rememberCachedValue(Composer composer) {
        composer.startReplaceableGroup(282942128);
        Object parent = composer.consume(LocalCache);
        OverscrollParams params = (OverscrollParams) parent;
        // The group must be closed before this early return, or the composer would be left with an
        // open group.
        if (params == null) {
            composer.endReplaceableGroup();
            return null;
        }

        boolean changed = composer.changed(params);
        Object cached = composer.rememberedValue();
        Object marker = Composer.Companion.getEmpty();
        if (changed || cached == marker) {
            OverscrollController created = new OverscrollController(
                    params.config,
                    params.scrollHandler,
                    params.edgeEffects,
                    params.emitState
            );
            composer.updateRememberedValue(created);
            cached = created;
        }
        OverscrollController result = (OverscrollController) cached;
        composer.endReplaceableGroup();
        return result;
    }
}
