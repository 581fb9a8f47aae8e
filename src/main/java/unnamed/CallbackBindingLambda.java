package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/** A click action that hands a captured value to a callback (kind 1, the only one built). */
public final class CallbackBindingLambda implements Function0 {
    public final int kind;
    public final Function1 callback;
    public final Object value;

    public CallbackBindingLambda(int kind, Function1 callback, Object value) {
        this.kind = kind;
        this.callback = callback;
        this.value = value;
    }

    @Override
    public Object invoke() {
        return this.callback.invoke(this.value);
    }
}
