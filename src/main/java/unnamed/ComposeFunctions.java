package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;

/** Compose's Updater.set (mangled in the real one) under the name its callers use. */
public final class ComposeFunctions {
    private ComposeFunctions() {
    }

    /** Applies block to the node with value when inserting or when value differs from the remembered one. */
    public static void applyUpdate(Function2 block, Composer composer, Object value) {
        if (composer.getInserting() || !CoroutinesKt.areEqual(composer.rememberedValue(), value)) {
            composer.updateRememberedValue(value);
            composer.apply(value, block);
        }
    }
}
