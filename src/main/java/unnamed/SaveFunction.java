package unnamed;

import kotlin.jvm.functions.Function2;

/**
 * ui-text's text saver save lambdas (R8-merged, by kind) that FieldDescriptors pairs with restores.
 * The first commit does not hold their bodies, so invoking one fails.
 */
public class SaveFunction implements Function2 {
    public final int kind;

    public SaveFunction(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object value) {
        throw new UnsupportedOperationException("text saver lambda " + kind + ": its body is not in the first commit");
    }
}
