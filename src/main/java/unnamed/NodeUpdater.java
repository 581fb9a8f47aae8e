package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/** Compose's Updater (set, the composite-key-hash set, init) for the node being emitted, under the names the screens use. */
public final class NodeUpdater {
    private NodeUpdater() {
    }

    /** Updater.set: applies block to the node when inserting or when value differs from the remembered one. */
    public static void set(Function2 block, Composer composer, Object value) {
        if (composer.getInserting() || !CoroutinesKt.areEqual(composer.rememberedValue(), value)) {
            composer.updateRememberedValue(value);
            composer.apply(value, block);
        }
    }

    /** Updater.set for the node's composite key hash. */
    public static void setKeyHash(Composer composer, int keyHash, Function2 block) {
        set(block, composer, keyHash);
    }

    /** Updater.init: runs block on the node once, when it is inserted. */
    public static void initialize(Composer composer, Function1 block) {
        if (composer.getInserting()) {
            composer.apply(Unit.INSTANCE, (Object node, Unit unit) -> {
                block.invoke(node);
                return Unit.INSTANCE;
            });
        }
    }
}
