package unnamed;

import androidx.compose.foundation.gestures.Orientation;

/** The touch slop detector of a drag: its orientation and the offset gathered so far. */
public final class Predictor {
    public Orientation orientation;
    public long offset;
    public final int kind;

    public Predictor(Orientation orientation, int kind) {
        this.orientation = orientation;
        this.kind = kind;
    }
}
