package unnamed;

import androidx.compose.runtime.MutableState;

/** A text field's state as its selection uses it: focus and the current layout's coordinate mapper. */
public abstract class TextLayoutState {
    public MutableState hasFocus;

    public abstract CoordinateMapper mapper();
}
