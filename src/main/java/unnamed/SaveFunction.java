package unnamed;

import kotlin.jvm.functions.Function2;

/**
 * ui-text's text saver save lambdas (merged, by kind) that FieldDescriptors pairs with restores.
 * Their bodies are not part of this app, so invoking one fails.
 */
public class SaveFunction implements Function2 {
    public final int kind;

    public SaveFunction(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object value) {
        throw new UnsupportedOperationException("text saver lambda " + kind + ": its body is not part of this app");
    }
}
