package unnamed;

import kotlin.jvm.functions.Function0;

/** kotlin.jvm.functions.Function0 under the name its callers use, whose invoke() they write invokeSuspend(). */
public interface NoArgFunction extends Function0 {
    Object invokeSuspend();

    @Override
    default Object invoke() {
        return invokeSuspend();
    }
}
