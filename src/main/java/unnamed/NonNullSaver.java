package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/** ui-text's NonNullValueClassSaver: a Saver of a value class that is never null, over its two functions. */
public final class NonNullSaver extends CallbackSaver {
    public NonNullSaver(Function2 save, Function1 restore) {
        super(0, save, restore);
    }
}
