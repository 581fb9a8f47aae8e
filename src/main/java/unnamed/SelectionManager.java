package unnamed;

import kotlin.jvm.functions.Function1;

/** The selection manager of a text field, as its menu actions use it. */
public abstract class SelectionManager {
    public ValueSupplier onAction;
    public boolean readOnly;
    public Function1 onValueChange;
    public TextRangeValue previousSelection;
    public EditorValue oldValue;

    public abstract EditorValue currentValue();

    public abstract void enterSelectionMode(boolean showFloatingToolbar);

    public static EditorValue createValue(EditorValue.Text annotated, long selection) {
        return new EditorValue(annotated, selection);
    }
}
