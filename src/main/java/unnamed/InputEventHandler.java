package unnamed;

import androidx.compose.ui.text.input.EditProcessor;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** An input session's edit commands: applied by the field's processor, the new value handed to onValueChange. Only kind 17 is built. */
public final class InputEventHandler implements ItemFilter {
    public final EditProcessor editProcessor;
    public final Function1 onValueChange;
    public final ObjectHolder session;
    public final int kind;

    public InputEventHandler(EditProcessor editProcessor, Function1 onValueChange, ObjectHolder session, int kind) {
        this.editProcessor = editProcessor;
        this.onValueChange = onValueChange;
        this.session = session;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object commands) {
        onValueChange.invoke(editProcessor.apply((List) commands));
        return Unit.INSTANCE;
    }
}
