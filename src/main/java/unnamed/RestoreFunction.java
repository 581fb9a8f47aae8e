package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * ui-text's text saver restore lambdas (merged, by kind) that FieldDescriptors pairs with saves.
 * Their bodies are not part of this app, so invoking one fails.
 */
public class RestoreFunction implements Function1 {
    public final int kind;

    public RestoreFunction(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        throw new UnsupportedOperationException("text restore lambda " + kind + ": its body is not part of this app");
    }
}
