package unnamed;

import kotlin.jvm.functions.Function2;

/** The identity save lambda of ui-text's savers: the value is saved as it is. */
public final class IdentityFunctions implements Function2 {
    public static final IdentityFunctions SAVE = new IdentityFunctions();

    @Override
    public Object invoke(Object scope, Object value) {
        return value;
    }
}
