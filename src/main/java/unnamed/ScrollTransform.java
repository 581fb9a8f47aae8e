package unnamed;

import android.view.KeyEvent;
import kotlin.jvm.functions.Function1;

/**
 * The chart's keys: on the left or right arrow, the previous or next point is selected (the first
 * or last when none is, RangeUtils.wrapIndex); other keys are left to others.
 */
public final class ScrollTransform implements ItemFilter {
    public final int size;
    public final ValueSupplier selected;
    public final Function1 select;

    public ScrollTransform(int size, ValueSupplier selected, Function1 select) {
        this.size = size;
        this.selected = selected;
        this.select = select;
    }

    @Override
    public Object invoke(Object arg) {
        KeyEvent event = ((androidx.compose.ui.input.key.KeyEvent) arg).getNativeKeyEvent();
        int code = event.getKeyCode();
        if (event.getAction() != KeyEvent.ACTION_DOWN || (code != KeyEvent.KEYCODE_DPAD_LEFT && code != KeyEvent.KEYCODE_DPAD_RIGHT)) {
            return false;
        }
        Integer index = RangeUtils.wrapIndex((Integer) selected.invoke(), code == KeyEvent.KEYCODE_DPAD_LEFT ? -1 : 1, size);
        if (index != null) {
            select.invoke(index);
        }
        return true;
    }
}
