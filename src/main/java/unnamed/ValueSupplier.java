package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * kotlin.jvm.functions.Function0 under the name its callers use; supply() is its invoke().
 */
public interface ValueSupplier extends Function0 {
    default Object supply() {
        return invoke();
    }
}
