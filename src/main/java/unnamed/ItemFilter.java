package unnamed;

import kotlin.jvm.functions.Function1;

/** kotlin.jvm.functions.Function1 under the name its callers use; some of them call invoke() apply(). */
public interface ItemFilter extends Function1 {
    default Object apply(Object arg) {
        return invoke(arg);
    }
}
