/*
 * Wraps Math.min(int, int) as a two-argument Kotlin function reference; MIN is the shared instance
 * used wherever a Function2 is expected.
 */
package unnamed;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class MinIntOperator extends FunctionReferenceImpl implements Function2 {
    public static final MinIntOperator MIN = new MinIntOperator(2, Math.class, "min", "min(II)I", 1);

    public MinIntOperator(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    @Override
    public final Object invoke(Object first, Object second) {
        Number a = (Number) first;
        Number b = (Number) second;
        // Both arguments are narrowed with intValue, so 3.7 and 5 give 3.
        return Integer.valueOf(Math.min(a.intValue(), b.intValue()));
    }
}
