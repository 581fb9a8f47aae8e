package unnamed;

import kotlin.jvm.functions.Function2;

/** The empty composable content ({}) that ComposableSingletons$AndroidDialog_androidKt wraps, under the name ConfigHolder uses. */
public final class Mode implements Function2 {
    public static final Mode DEFAULT = new Mode();

    @Override
    public Object invoke(Object composer, Object changed) {
        return UnitValue.INSTANCE;
    }
}
