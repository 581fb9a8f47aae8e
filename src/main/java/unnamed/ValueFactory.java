package unnamed;

import kotlin.jvm.functions.Function0;

/** kotlin.jvm.functions.Function0 under the name its callers use; get() is its invoke(). */
public interface ValueFactory extends Function0 {
    Object get();

    @Override
    default Object invoke() {
        return get();
    }
}
