/*
 * Bundles eleven one-argument callbacks behind one ItemFilter; kind picks the branch, and the four
 * Object fields hold its captured values. Branches open a link with a snackbar fallback, map a tap
 * to a chart index, start a text input session, register lazy items, draw a line chart, step
 * infinite animations per frame, install a render handler, step a fling decay, navigate, or build
 * a detail view model. Each branch casts the fields to its own types, so constructor arguments
 * must match the kind or invoke throws ClassCastException.
 */
package unnamed;

import android.content.ActivityNotFoundException;
import android.graphics.DashPathEffect;
import android.os.Bundle;
import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.material3.SnackbarHostState;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.graphics.AndroidPathEffect_androidKt;
import androidx.compose.ui.graphics.AndroidPath_androidKt;
import androidx.compose.ui.graphics.Path;
import androidx.compose.ui.graphics.PathEffect;
import androidx.compose.ui.platform.UriHandler;
import androidx.compose.ui.text.input.EditProcessor;
import androidx.compose.ui.text.input.ImeOptions;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavDestination;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;
import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.ranges.RangesKt;

public final class SwitchingContinuation implements ItemFilter {
    public final Object first, third, fourth;
    public final Object second;
    public final int kind;

    /**
     * Fixed to kind 5; the arguments land in first, fourth, second and third, matching the casts
     * in the frame callback.
     */
    public SwitchingContinuation(MutableState program, InfiniteAnimationGroup labelStates, FloatHolder targetNanosRef, CoroutineScope scope) {
        this.kind = 5;
        this.first = program;
        this.fourth = labelStates;
        this.second = targetNanosRef;
        this.third = scope;
    }

    /**
     * General form: the parameter order is first, third, fourth, second, which differs from the
     * field declaration order.
     */
    public SwitchingContinuation(Object first, Object third, Object fourth, Object second, int kind) {
        this.kind = kind;
        this.first = first;
        this.third = third;
        this.fourth = fourth;
        this.second = second;
    }

    /**
     * Fixed to kind 9; the three strings reach the view model in second, third, fourth order.
     */
    public SwitchingContinuation(AppContainer container, String second, String third, String fourth) {
        this.kind = 9;
        this.first = container;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }

    @Override public Object invoke(Object arg) {
        switch (this.kind) {
        case 0: {
            UriHandler launcher = (UriHandler) this.first;
            CoroutineScope scope = (CoroutineScope) this.third;
            SnackbarHostState clipboardManager = (SnackbarHostState) this.fourth;
            String text = (String) this.second;
            String uri = (String) arg;
            // getClass acts as a null check, so a null uri throws before openUri is reached.
            uri.getClass();
            try {
                // Both caught failures launch a LinkFailureTask with the snackbar state and the
                // captured text. Only its last argument differs: 0 for an
                // IllegalArgumentException, 1 when no activity can open the uri.
                launcher.openUri(uri);
            } catch (IllegalArgumentException e) {
                CoroutinesKt.launch(scope, null, null, new LinkFailureTask(clipboardManager, text, null, 0), 3);
            } catch (ActivityNotFoundException e) {
                CoroutinesKt.launch(scope, null, null, new LinkFailureTask(clipboardManager, text, null, 1), 3);
            }
            return Unit.INSTANCE;
        }
        case 1: {
            ItemFilter fn = (ItemFilter) this.first;
            // the x coordinate sits in the upper 32 bits of the packed offset
            Integer index = ChartHitTest.nearestIndex((ValueSupplier) this.third, (ValueSupplier) this.fourth,
                    (ChartData) this.second,
                    Float.intBitsToFloat((int) (((PointOffset) arg).packed >> 32)));
            // A tap that maps to no point leaves the callback uncalled.
            if (index != null) {
                fn.invoke(index);
            }
            return Unit.INSTANCE;
        }
        case 2: {
            TextInputState nextFocus = (TextInputState) this.first;
            TextInputService layout = (TextInputService) this.third;
            EditorValue textFieldValue = (EditorValue) this.fourth;
            ImeOptions textLayoutResult = (ImeOptions) this.second;
            // Without focus no session is started, yet a disposer is still returned, so the effect
            // always has one.
            if (nextFocus.hasFocus()) {
                EditProcessor editProcessor = nextFocus.editProcessor;
                Function1 onValueChange = nextFocus.onValueChange;
                Function1 onImeAction = nextFocus.onImeAction;
                // The holder is given to the handler before the session exists and is filled after
                // startInput, so the handler can reach the session created afterwards.
                ObjectHolder sessionHolder = new ObjectHolder();
                InputEventHandler handler = new InputEventHandler(editProcessor, onValueChange, sessionHolder, 17);
                PlatformTextInput platformService = layout.platformService;
                platformService.startInput(textFieldValue, textLayoutResult, handler, onImeAction);
                TextInputSession session = new TextInputSession(layout, platformService);
                // The new session is recorded in three places: the service's current session, the
                // holder and the focused state.
                layout.currentSession.set(session);
                sessionHolder.value = session;
                nextFocus.inputSession = session;
            }
            return new EffectDisposer(1);
        }
        case 3: {
            List items = (List) this.first;
            Map itemSpan = (Map) this.third;
            ItemFilter key = (ItemFilter) this.fourth;
            ItemFilter nearestKey = (ItemFilter) this.second;
            LazyListScope LazyRow2 = (LazyListScope) arg;
            LazyRow2.getClass();
            // Registers one lazy item per list element. Keys and content types come from the
            // element at each index, and the content is built by ItemContentFunction over the
            // captured map and key filters.
            IndexedFunction keyFunction = new IndexedFunction(15);
            int size = items.size();
            IndexedKeyAdapter keys = new IndexedKeyAdapter(1, keyFunction, items);
            ContentTypeFunction contentTypes = new ContentTypeFunction(0, items);
            ItemContentFunction content = new ItemContentFunction(items, itemSpan, key, nearestKey, 0);
            LazyRow2.items(size, keys, contentTypes, (kotlin.jvm.functions.Function4) ComposableLambdaKt.composableLambdaInstance(2039820996, true, content));
            return Unit.INSTANCE;
        }
        case 4: {
            ChartGeometry graph = (ChartGeometry) this.first;
            ChartData selection = (ChartData) this.third;
            Integer selectedIndex = (Integer) this.fourth;
            ChartColors swatch = (ChartColors) this.second;
            ChartDrawScope canvas = (ChartDrawScope) arg;
            canvas.getClass();
            graph.getClass();
            // pointXs and pointYs are indexed in step with the primary series, so both must have
            // at least as many entries as primary.
            ArrayList list = graph.pointYs;
            float heightGuide1 = graph.labelBaseline;
            ArrayList list2 = graph.pointXs;
            float heightGuide4 = graph.axisY;
            selection.getClass();
            ArrayList item0s = selection.primary;
            // w is the point radius and the side padding of the clip, and r is the spacing used
            // around labels; both are 4 dp in pixels.
            float w = canvas.toPx(4f);
            float r = canvas.toPx(4f);
            canvas.toPx(4f);
            float strokeWidth = canvas.toPx(1f);
            float left = graph.left;
            float right = graph.right;

            // offsets are packed as (x bits << 32) | (y bits)
            graph.gridLines.forEach((horizLineY) -> {
                // Each grid value is a y coordinate, and the line spans the plot from left to
                // right at that height.
                float y = ((Number) horizLineY).floatValue();
                ChartDrawScope.drawLine(canvas, swatch.gridColor,
                        (long) Float.floatToRawIntBits(left) << 32 | Float.floatToRawIntBits(y) & 0xffffffffL,
                        (long) Float.floatToRawIntBits(right) << 32 | Float.floatToRawIntBits(y) & 0xffffffffL,
                        strokeWidth, 0, null, 496);
            });
            graph.yLabels.forEach((pair) -> {
                Pair x_and_layoutResult = (Pair) pair;
                float x = ((Number) x_and_layoutResult.getFirst()).floatValue();
                Label layoutResult = (Label) x_and_layoutResult.getSecond();
                long labelSize = layoutResult.packed;
                // The pair's first value is the row's vertical centre: a label 20 px tall at 100
                // is drawn from 90, placed r plus its width to the left of the plot.
                float labelY = x - (int) (labelSize & 0xffffffffL) / 2;
                ChartDrawScope.drawText(canvas, layoutResult,
                        (long) Float.floatToRawIntBits(left - r - (int) (labelSize >> 32)) << 32
                        | Float.floatToRawIntBits(labelY) & 0xffffffffL);
            });
            // The x axis runs along axisY across the plot width.
            ChartDrawScope.drawLine(canvas, swatch.axisColor,
                    (long) Float.floatToRawIntBits(left) << 32 | Float.floatToRawIntBits(heightGuide4) & 0xffffffffL,
                    (long) Float.floatToRawIntBits(right) << 32 | Float.floatToRawIntBits(heightGuide4) & 0xffffffffL,
                    strokeWidth, 0, null, 496);
            // Holds the right edge of the last drawn x label in a one-element array so the lambda
            // can update it; negative infinity lets the first label always draw.
            float[] lastY = {Float.NEGATIVE_INFINITY};
            graph.xLabels.forEach((pair) -> {
                Pair x_and_layoutResult = (Pair) pair;
                float x = ((Number) x_and_layoutResult.getFirst()).floatValue();
                Label layoutResult = (Label) x_and_layoutResult.getSecond();
                ChartDrawScope.drawLine(canvas, swatch.axisColor,
                        (long) Float.floatToRawIntBits(x) << 32 | Float.floatToRawIntBits(heightGuide4) & 0xffffffffL,
                        (long) Float.floatToRawIntBits(x) << 32 | Float.floatToRawIntBits(heightGuide1) & 0xffffffffL,
                        strokeWidth, 0, null, 496);
                float labelWidth = (int) (layoutResult.packed >> 32);
                // Centres the label on its tick and clamps it inside the canvas: with a 300 px
                // canvas and a 40 px label, a tick at 290 gives 270, clamped to 260.
                float x_ = RangesKt.coerceIn(x - labelWidth / 2.0F, 0.0F,
                        Math.max(0.0F, Float.intBitsToFloat((int) (canvas.size() >> 32)) - labelWidth));
                // skip labels that would overlap the previous one
                if (x_ >= lastY[0] + r) {
                    // A label is drawn only if it starts at least r past the previous label's
                    // right edge. With a label ending at 40 and r of 4, the next needs x_ of 44 or
                    // more, and a skipped label leaves that edge unchanged.
                    long labelX = Float.floatToRawIntBits(x_);
                    ChartDrawScope.drawText(canvas, layoutResult,
                            Float.floatToRawIntBits(r / 2.0F + heightGuide1) & 0xffffffffL | labelX << 32);
                    lastY[0] = x_ + labelWidth;
                }
            });
            // Dash pattern of 6 dp on and 4 dp off, shared by all dashed lines.
            float[] intervals = {canvas.toPx(6.0F), canvas.toPx(4.0F)};
            PathEffect dashes = AndroidPathEffect_androidKt.toComposePathEffect(new DashPathEffect(intervals, 0.0F));
            graph.dashedLines.forEach((y) -> {
                float lineY = ((Number) y).floatValue();
                ChartDrawScope.drawLine(canvas, swatch.dashedLineColor,
                        (long) Float.floatToRawIntBits(left) << 32 | Float.floatToRawIntBits(lineY) & 0xffffffffL,
                        (long) Float.floatToRawIntBits(right) << 32 | Float.floatToRawIntBits(lineY) & 0xffffffffL,
                        canvas.toPx(1.5F), 0, dashes, 464);
            });
            graph.solidLines.forEach((y) -> {
                float lineY = ((Number) y).floatValue();
                ChartDrawScope.drawLine(canvas, swatch.solidLineColor,
                        (long) Float.floatToRawIntBits(left) << 32 | Float.floatToRawIntBits(lineY) & 0xffffffffL,
                        (long) Float.floatToRawIntBits(right) << 32 | Float.floatToRawIntBits(lineY) & 0xffffffffL,
                        canvas.toPx(2.0F), 0, null, 496);
            });
            // The clip is widened by the point radius on both sides so circles on the edge points
            // stay whole, and it spans the full canvas height.
            float left_ = left - w;
            float right_ = right + w;
            float height = Float.intBitsToFloat((int) (canvas.size() & 0xffffffffL));
            ChartDrawContext drawContext = canvas.drawContext();
            long previousSize = drawContext.getSize();
            // From the save onward every exit, normal or thrown, passes through restore with the
            // saved size, so each save is matched by one restore.
            drawContext.getCanvas().save();
            try {
                drawContext.clipRect(left_, 0.0F, right_, height, 1);
            } catch (Throwable t) {
                drawContext.restore(previousSize);
                throw t;
            }
            if (selectedIndex != null) {
                try {
                    // An out-of-range selected index yields null from getOrNull and draws no
                    // selection line.
                    Number selectedX = (Float) CollectionUtils.getOrNull(selectedIndex.intValue(), list2);
                    if (selectedX != null) {
                        float x = selectedX.floatValue();
                        long axisColor = swatch.axisColor;
                        float heightGuide0 = graph.top;
                        ChartDrawScope.drawLine(canvas, axisColor,
                                (long) Float.floatToRawIntBits(x) << 32 | Float.floatToRawIntBits(heightGuide0) & 0xffffffffL,
                                (long) Float.floatToRawIntBits(x) << 32 | Float.floatToRawIntBits(heightGuide4) & 0xffffffffL,
                                strokeWidth, 0, null, 496);
                    }
                } catch (Throwable t) {
                    drawContext.restore(previousSize);
                    throw t;
                }
            }
            try {
                long lineColor = swatch.lineColor;
                // Builds one path. Missing points are left out, and the first point or any point
                // not marked connected starts a new subpath. A connected point draws a line from
                // the last added point, even across a missing one.
                Path plainFillPath = AndroidPath_androidKt.Path();
                int pointCount = item0s.size();
                for (int index = 0; index < pointCount; index++) {
                    ChartPoint point = (ChartPoint) item0s.get(index);
                    if (!point.missing) {
                        float x = ((Number) list2.get(index)).floatValue();
                        float y = ((Number) list.get(index)).floatValue();
                        if (index != 0 && point.connected) {
                            plainFillPath.lineTo(x, y);
                        } else {
                            plainFillPath.moveTo(x, y);
                        }
                    }
                }
                // thinner line for dense series
                ChartDrawScope.drawPath(canvas, plainFillPath, lineColor, 0.0F,
                        new StrokeStyle(canvas.toPx(item0s.size() > 300 ? 1.0F : 2.0F), 0.0F, 0, 0, 30), 52);
                // A missing point gets a filled circle in the missing colour plus a 1.5 dp ring in
                // the line colour. A selected or highlighted point gets a filled circle, and the
                // selected point also gets a ring of twice the radius. The highlighted list is
                // indexed in step with primary.
                int circleCount = item0s.size();
                for (int index = 0; index < circleCount; index++) {
                    ChartPoint pt = (ChartPoint) item0s.get(index);
                    float x = ((Number) list2.get(index)).floatValue();
                    float y = ((Number) list.get(index)).floatValue();
                    long offset = (long) Float.floatToRawIntBits(x) << 32 | Float.floatToRawIntBits(y) & 0xffffffffL;
                    if (pt.missing) {
                        ChartDrawScope.drawCircle(canvas, swatch.missingPointColor, w, offset, null, 120);
                        ChartDrawScope.drawCircle(canvas, lineColor, w, offset,
                                new StrokeStyle(canvas.toPx(1.5F), 0.0F, 0, 0, 30), 104);
                    } else if (selectedIndex != null && index == selectedIndex.intValue()
                            || (Boolean) ((List) selection.highlighted.getValue()).get(index)) {
                        ChartDrawScope.drawCircle(canvas, lineColor, w, offset, null, 120);
                    }
                    if (selectedIndex != null && index == selectedIndex.intValue()) {
                        ChartDrawScope.drawCircle(canvas, lineColor, w * 2.0F, offset,
                                new StrokeStyle(canvas.toPx(2.0F), 0.0F, 0, 0, 30), 104);
                    }
                }
            } catch (Throwable t) {
                drawContext.restore(previousSize);
                throw t;
            }
            drawContext.restore(previousSize);
            return Unit.INSTANCE;
        }
        case 5: {
            // Frame callback for a group of infinite animations; arg is the frame time in
            // nanoseconds.
            State durationState = (MutableState) this.first;
            InfiniteAnimationGroup labelStates = (InfiniteAnimationGroup) this.fourth;
            FloatHolder targetNanosRef = (FloatHolder) this.second;
            CoroutineScope scope = (CoroutineScope) this.third;
            long frameNanos = (Long) arg;
            State state = (State) durationState.getValue();
            // If the captured state holds a State, its value replaces the frame time as the clock;
            // otherwise frameNanos is used.
            long duration = state != null ? ((Number) state.getValue()).longValue() : frameNanos;
            long startTime = labelStates.startTimeNanos;
            ObjectVector slotState = labelStates.animations;
            // The clock restarts when it has never started (MIN_VALUE) or the duration scale in
            // the coroutine context has changed. Every entry is then flagged to restart, and the
            // new scale is cached.
            if (startTime == Long.MIN_VALUE
                    || targetNanosRef.value != MotionScale.durationScale(scope.getCoroutineContext())) {
                labelStates.startTimeNanos = frameNanos;
                // reset all values
                Object[] objs = slotState.content;
                for (int j = 0, size = slotState.size; j < size; j++) {
                    ((AnimationEntry) objs[j]).startOnNextFrame = true;
                }
                targetNanosRef.value = MotionScale.durationScale(scope.getCoroutineContext());
            }
            float scale = targetNanosRef.value;
            // With a zero scale the division below is skipped: each entry jumps to its target
            // value and stays flagged to restart, and running is left as it was.
            if (scale == 0.0f) {
                Object[] objs = slotState.content;
                for (int i = 0, size = slotState.size; i < size; i++) {
                    AnimationEntry state0 = (AnimationEntry) objs[i];
                    state0.valueState.setValue(state0.animation.targetValue);
                    state0.startOnNextFrame = true;
                }
            } else {
                // Play time is elapsed clock time divided by the scale: start 1,000,000, clock
                // 3,000,000 and scale 2 give 1,000,000.
                long duration0 = (long) ((duration - labelStates.startTimeNanos) / scale);
                Object[] objs = slotState.content;
                boolean allFinished = true;
                for (int i = 0, size = slotState.size; i < size; i++) {
                    AnimationEntry state0 = (AnimationEntry) objs[i];
                    if (!state0.finished) {
                        state0.transition.refreshRequested.setValue(Boolean.FALSE);
                        // A restarting entry records the current play time as its offset, so its
                        // own play time counts from 0; an offset of 400,000 in the example above
                        // gives 600,000.
                        if (state0.startOnNextFrame) {
                            state0.startOnNextFrame = false;
                            state0.playTimeOffset = duration0;
                        }
                        long playTime0 = duration0 - state0.playTimeOffset;
                        state0.valueState.setValue(state0.animation.valueAt(playTime0));
                        state0.finished = state0.animation.isFinishedAt(playTime0);
                    }
                    if (!state0.finished) {
                        allFinished = false;
                    }
                }
                // Finished entries are skipped but still counted, so running stays true while any
                // entry is unfinished.
                labelStates.running.setValue(Boolean.valueOf(!allFinished));
            }
            return Unit.INSTANCE;
        }
        case 6: {
            RedrawController canvasRedrawListener = (RedrawController) this.first;
            Object target = this.third;
            Object state = this.fourth;
            Object input = this.second;
            // Installs a handler built from the three captured values and returns a disposer
            // holding the controller.
            canvasRedrawListener.handler = new RenderEffectHandler(target, state, input);
            return new DisposeAction(8, canvasRedrawListener);
        }
        case 7: {
            FloatHolder prevValue = (FloatHolder) this.first;
            FlingBehavior decayAnimation = (FlingBehavior) this.third;
            Object initialVelocityVector = this.fourth;
            FlingCallback flingCallback = (FlingCallback) this.second;
            DecayAnimationScope FloatSpringSpec2 = (DecayAnimationScope) arg;
            // The delta is the animation's movement since the last consumed value; 13 now against
            // 10 before gives 3.
            float velocityDelta = ((Number) FloatSpringSpec2.currentValue.getValue()).floatValue() - prevValue.value;
            // Deltas of 0.5 or less are neither scrolled nor added to prevValue, so they build up
            // across frames until they pass 0.5.
            if (!(Math.abs(velocityDelta) <= 0.5F)) {
                // stop when the scroll could not consume the whole delta
                if (!(Math.abs(velocityDelta - decayAnimation.scrollBy(initialVelocityVector, velocityDelta)) <= 0.5F)) {
                    FloatSpringSpec2.cancel();
                    return Unit.INSTANCE;
                }
                // Example: scrollBy returning 3 moves prevValue to 13; returning 1 leaves 2
                // unconsumed, which cancels above.
                prevValue.value += velocityDelta;
            }
            // The callback sees the accumulated value on every call and stops the animation by
            // returning true.
            if ((Boolean) flingCallback.onValue(prevValue.value)) {
                FloatSpringSpec2.cancel();
            }
            return Unit.INSTANCE;
        }
        case 8: {
            BooleanHolder viewId = (BooleanHolder) this.first;
            NavigationController _dispatcher = (NavigationController) this.third;
            NavDestination adoptHostNode = (NavDestination) this.fourth;
            Bundle data = (Bundle) this.second;
            NavBackStackEntry _sink = (NavBackStackEntry) arg;
            _sink.getClass();
            // The flag is set before navigating, and navigate gets the captured destination and
            // bundle with an empty list as its last argument.
            viewId.value = true;
            _dispatcher.navigate(adoptHostNode, data, _sink, CollectionsKt.emptyList());
            return Unit.INSTANCE;
        }
        case 9: {
            AppContainer kmsProjectTwo = (AppContainer) this.first;
            String a = (String) this.second;
            String b = (String) this.third;
            String c = (String) this.fourth;
            CreationExtras ex = (CreationExtras) arg;
            // The creation params are only checked for null. The model reads the series from the
            // container's timeline repository (ProviderFactory 14) for the three strings.
            ex.getClass();
            return new DetailViewModel((TimelineSource) new ProviderFactory(kmsProjectTwo, 14).invoke(), a, b, c);
        }
        default: {
            List items = (List) this.first;
            SuspendFunction2 itemClick = (SuspendFunction2) this.third;
            TriFunction itemContent = (TriFunction) this.fourth;
            Object itemState = this.second;
            LazyListScope scope = (LazyListScope) arg;
            scope.getClass();
            // Same item registration as kind 3, with the click and content callbacks and the
            // captured state handed to ItemContentFunction.
            IndexedFunction keyFunction = new IndexedFunction(10);
            int size = items.size();
            IndexedKeyAdapter keys = new IndexedKeyAdapter(6, keyFunction, items);
            ContentTypeFunction contentTypes = new ContentTypeFunction(4, items);
            ItemContentFunction content = new ItemContentFunction(items, itemClick, itemContent, itemState, 1);
            scope.items(size, keys, contentTypes, (kotlin.jvm.functions.Function4) ComposableLambdaKt.composableLambdaInstance(2039820996, true, content));
            return Unit.INSTANCE;
        }
        }
    }
}
