package unnamed;

import java.util.List;

/** Compose's PointerEvent as FocusNode reads it (Java cannot read the real type): its changes and its event type (4 enter, 5 exit). */
public final class PointerEvent {
    public List changes;
    public int type;
}
