package unnamed;

import androidx.compose.ui.input.pointer.PointerEventPass;

/** Compose's PointerInputModifierNode as FocusNode implements it (the real members are mangled): onPointerEvent, and getPadding, its touch bounds expansion. */
public interface FocusListener {
    void onPointerEvent(PointerEvent event, PointerEventPass pass, long bounds);

    long getPadding();
}
