package unnamed;

import kotlin.jvm.functions.Function1;

/** The selection manager of a text field, as its cursor drag observer uses it. */
public abstract class SelectionController {
    public TextLayoutState layoutState;
    public long dragStart;
    public long dragTotal;
    public OffsetTranslator offsetTranslator;
    public HapticPerformer haptics;
    public Function1 onValueChange;
    public TextRangeValue previousSelection;

    public abstract long startPosition(boolean isStartHandle);

    public abstract void setHandlePosition(PointOffset position);

    public abstract void setDraggingHandle(DragHandle handle);

    public abstract void showToolbar(boolean show);

    public abstract PointOffset dragPosition();

    public abstract Value currentValue();

    public static Value withSelection(Object text, long selection) {
        Value value = new Value();
        value.text = text;
        value.selection = selection;
        return value;
    }

    /** The field's value: its text and its packed selection. */
    public static final class Value {
        public Object text;
        public long selection;
    }
}
