package unnamed;

import kotlin.jvm.functions.Function1;

/** The identity restore lambda of ui-text's savers: the saved value is the value. */
public final class IdentityRestores implements Function1 {
    public static final IdentityRestores RESTORE = new IdentityRestores();

    @Override
    public Object invoke(Object value) {
        return value;
    }
}
