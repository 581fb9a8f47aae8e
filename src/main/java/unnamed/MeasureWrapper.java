package unnamed;

import androidx.compose.ui.layout.MeasureResult;
import java.util.HashMap;
import java.util.Map;

/** Compose's LookaheadDelegate of a coordinator: the lookahead measure of its node, and the alignment positions it computed. */
public abstract class MeasureWrapper extends IntrinsicsInfo {
    public final NodeWrapper coordinator;
    public final Map cachedAlignments = new HashMap();
    public long measurementConstraints;
    public MeasureResult measureResult;

    public MeasureWrapper(NodeWrapper coordinator) {
        this.coordinator = coordinator;
    }

    public abstract int minIntrinsicWidth(int height);

    public abstract int maxIntrinsicWidth(int height);

    public abstract int minIntrinsicHeight(int width);

    public abstract int maxIntrinsicHeight(int width);

    public abstract MeasuredElement measure(long constraints);

    /** Records the constraints of the lookahead measure. */
    public final void ensureConstraints(long constraints) {
        this.measurementConstraints = constraints;
    }

    /** Keeps the result and takes its size as the measured size. */
    public final void setMeasuredSize(MeasureResult result) {
        this.measureResult = result;
        this.measuredSize = (long) result.getWidth() << 32 | result.getHeight() & 0xffffffffL;
    }
}
