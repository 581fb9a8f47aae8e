package unnamed;

import kotlin.jvm.functions.Function0;

/** kotlin.jvm.functions.Function0 under the name its callers use; run() is its invoke(). */
public interface Task extends Function0 {
    Object run();

    @Override
    default Object invoke() {
        return run();
    }
}
