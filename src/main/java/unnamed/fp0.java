package unnamed;

import kotlin.jvm.functions.Function1;

/** kotlin.jvm.functions.Function1 under the name its callers use; l() is its invoke(). */
public interface fp0 extends Function1 {
    Object l(Object arg);

    @Override
    default Object invoke(Object arg) {
        return l(arg);
    }
}
