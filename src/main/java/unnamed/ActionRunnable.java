/*
 * Runs one of three editor actions on its SelectionManager, chosen by kind: kind 0 reports whether
 * editing is allowed, kind 1 selects the whole text and enters selection mode, and any other kind
 * calls the manager's onAction callback if one is set.
 */
package unnamed;

import androidx.compose.ui.text.TextRangeKt;
import kotlin.Unit;

public final class ActionRunnable implements ValueSupplier {
    public final int kind;
    public final SelectionManager owner;

    public ActionRunnable(SelectionManager owner, int kind) {
        super();
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public Object invoke() {
        switch(this.kind) {
            default: {
                ValueSupplier action = this.owner.onAction;
                if (action != null) {
                    action.invoke();
                }
                return Unit.INSTANCE;
            }
            case 0: return ! this.owner.readOnly;
            case 1: {
                // Builds a value with the same annotated text and a selection from 0 to its
                // length, so a 12-character text gets the range 0..12.
                EditorValue copy = SelectionManager.createValue(this.owner.currentValue().annotated, TextRangeKt.TextRange(0, this.owner.currentValue().annotated.text.length()));
                this.owner.onValueChange.invoke(copy);
                long selection = copy.selection;
                // The same packed selection goes to previousSelection and oldValue, keeping both
                // in step with the value just sent to onValueChange before selection mode starts.
                this.owner.previousSelection = new TextRangeValue(selection);
                this.owner.oldValue = EditorValue.copy(this.owner.oldValue, null, selection, 5);
                this.owner.enterSelectionMode(true);
                return Unit.INSTANCE;
            }
        }
    }
}
