/*
 * Follows a drag on a DragNode. onMove feeds pointer positions into the Tracker and dispatches an
 * averaged recent position, while onEnd adds the final sample and may dispatch a FlingEvent.
 * startTracking, resetState and initBoost each refill one cached state object and point lastAction
 * at it, so lastAction only ever holds recorder, stateCache or boostState. accumulatedDelta sums
 * how far the node's own position moved between moves and is passed along with each sample.
 */
package unnamed;

import androidx.compose.foundation.gestures.Orientation;
import java.util.ArrayList;
import kotlin.collections.CollectionsKt;

public final class VelocityTracker {

    public TrackingState stateCache;
    public PendingState pendingState;
    public RecordingState recorder;
    public BoostState boostState;
    public DragState lastAction;
    public Tracker tracker;
    public Predictor lastPredictor;
    public final DragNode node;
    public long lastPosition;
    public final SampleBuffer samplesX;
    public final SampleBuffer samplesY;
    /**
     * Sum of the node's displacement between onMove calls; onEnd resets it to zero.
     */
    public long accumulatedDelta;

    public VelocityTracker(DragNode node) {
        this.node = node;
        // sentinel meaning no position has been recorded yet
        lastPosition = 9205357640488583168L;
        SampleBuffer first = new SampleBuffer();
        first.samples = new ArrayList<>();
        this.samplesX = first;
        SampleBuffer second = new SampleBuffer();
        second.samples = new ArrayList<>();
        this.samplesY = second;
        accumulatedDelta = 0L;
    }

    public static void startTracking(VelocityTracker velocityTracker, PointerChange event, long time, long offset, int flags) {
        // Bit 4 of flags replaces offset with zero.
        if ((flags & 4) != 0) {
            offset = 0L;
        }
        DragNode n = velocityTracker.node;
        RecordingState s = velocityTracker.recorder;
        // Created once with a null event and time Long.MAX_VALUE, then reused by every later call.
        if (s == null) {
            s = new RecordingState();
            s.event = null;
            s.time = Long.MAX_VALUE;
            s.finished = false;
            velocityTracker.recorder = s;
        }
        s.event = event;
        s.time = time;
        Predictor old = velocityTracker.lastPredictor;
        Orientation o = n.orientation;
        // The predictor is reused too: a new one takes the node's orientation, and an existing one
        // is updated in place.
        if (old == null) {
            velocityTracker.lastPredictor = new Predictor(o, 2);
            velocityTracker.lastPredictor.offset = offset;
        } else {
            old.orientation = o;
            old.offset = offset;
        }
        s.finished = false;
        velocityTracker.lastAction = s;
    }

    public final void resetState() {
        TrackingState s = this.stateCache;
        TrackerPhase phase = TrackerPhase.NotInitialized;
        if (s == null) {
            s = new TrackingState();
            s.phase = phase;
            s.active = false;
            this.stateCache = s;
        }
        s.phase = phase;
        s.active = false;
        lastAction = s;
    }

    public final void initBoost(PointerChange event, long time, Predictor predictor) {
        BoostState b = this.boostState;
        if (b == null) {
            b = new BoostState();
            b.event = null;
            b.time = Long.MAX_VALUE;
            this.boostState = b;
        }
        b.event = event;
        b.time = time;
        // Starting a boost clears the given predictor's offset.
        predictor.offset = 0L;
        lastAction = b;
    }

    /**
     * tracker is created only in onEnd, and before that this falls through to Checks.fail, so
     * onMove needs an earlier onEnd once its threshold is crossed.
     */
    public final Tracker requireTracker() {
        Tracker tracker = this.tracker;
        if (tracker != null) {
            return tracker;
        }
        Checks.fail("Velocity Tracker not initialized.");
        return null;
    }

    public final void onMove(PointerChange event, PointerTag pointer, long position) {
        DragNode n = this.node;
        long current = NodeUtils.ownerOf(n).scaled(0L);
        // Skips the first call, while lastPosition still holds its sentinel, and any call where
        // the node has not moved.
        if (!Offset.equalTo(lastPosition, 9205357640488583168L) && !Offset.equalTo(current, lastPosition)) {
            long delta = Offset.minus(current, lastPosition);
            this.accumulatedDelta = Offset.plus(this.accumulatedDelta, delta);
        }
        lastPosition = current;
        Orientation o = n.orientation;
        // Takes the component along the drag axis from the packed offset: the low 32 bits (y) when
        // vertical, the high 32 bits (x) otherwise. A magnitude of 2.0 or less records nothing, so
        // a horizontal x of 1.5 is ignored and an x of 3 is recorded.
        if (Math.abs(Float.intBitsToFloat((int) (o == Orientation.Vertical ? position & 0xffffffffL : position >> 32))) > 2.0F) {
            NodeHelpers.addPosition(requireTracker(), event, n.orientation, pointer, samplesX, this.accumulatedDelta);
            SampleBuffer sb = this.samplesY;
            ArrayList samples = sb.samples;
            // samplesY holds at most three offsets. It appends until full, then overwrites at
            // index, which wraps from 3 back to 0, so the oldest slot is replaced first.
            if (samples.size() == 3) {
                samples.set(sb.index++, new Offset(position));
            } else {
                samples.add(new Offset(position));
            }
            int sampleCount = sb.index;
            int yi = 0;
            if (sampleCount == 3) {
                sb.index = 0;
            }
            int size = samples.size();
            ArrayList xs = new ArrayList<>(size);
            int xCount = samples.size();
            for (int xi = 0; xi < xCount; xi++) {
                xs.add(Float.valueOf(Float.intBitsToFloat((int) (((Offset) samples.get(xi)).packed >> 32))));
            }
            // Averages x and y separately and repacks them: samples (3, 0), (6, 0) and (9, 3) give
            // (6, 1).
            float x2 = (float) CollectionsKt.averageOfFloat(xs);
            int ySize = samples.size();
            ArrayList ys = new ArrayList<>(ySize);
            int yCount = samples.size();
            for (; yi < yCount; yi++) {
                ys.add(Float.valueOf(Float.intBitsToFloat((int) (((Offset) samples.get(yi)).packed & 0xffffffffL))));
            }
            float y2 = (float) CollectionsKt.averageOfFloat(ys);
            long xBits = Float.floatToRawIntBits(x2);
            long packed = Float.floatToRawIntBits(y2) & 0xffffffffL | xBits << 32;
            n.dispatchEvent(new VelocityEvent(packed, true));
        }
    }

    public final void onEnd(PointerChange event, PointerChange lastEvent, PointerTag pointer, long baseOffset) {
        if (tracker == null) {
            tracker = new Tracker(20);
        }
        // Zeroed before addPosition, so the final sample carries no node displacement.
        this.accumulatedDelta = 0L;
        Tracker a = requireTracker();
        DragNode n = this.node;
        NodeHelpers.addPosition(a, event, n.orientation, pointer, samplesX, this.accumulatedDelta);
        long combined = Offset.minus(NodeHelpers.positionOf(lastEvent, n.orientation, pointer), baseOffset);
        // The fling is dispatched only when the node's check accepts CheckFlag(1), and
        // lastPosition is refreshed first so the next move measures from here.
        if ((Boolean) n.check.invoke(new CheckFlag(1))) {
            lastPosition = NodeUtils.ownerOf(n).scaled(0L);
            n.dispatchEvent(new FlingEvent(combined));
        }
        // Clears the averaging buffer so the next gesture starts without old samples; samplesX is
        // not cleared here.
        SampleBuffer sb = this.samplesY;
        sb.index = 0;
        sb.samples.clear();
    }
}
