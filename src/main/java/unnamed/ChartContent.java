/*
 * Builds the body of a chart drawn inside a BoxWithConstraints. It measures labels and computes a
 * remembered ChartGeometry of axis bounds, tick labels and point coordinates. It then emits a
 * column holding a caption series, a bordered canvas and an optional summary. The geometry is
 * recomputed only when the data, viewport, size, text style, locale or density change, and the
 * painter, gesture, key and semantics handlers read from it or from the State fields. Remember
 * slots are positional, so the sequence of changed and rememberedValue calls must stay the same on
 * every pass.
 */
package unnamed;

import androidx.compose.foundation.FocusableKt;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxWithConstraintsScope;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.material3.Shapes;
import androidx.compose.material3.ShapesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.focus.FocusChangedModifierKt;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.input.key.KeyInputModifierKt;
import androidx.compose.ui.input.pointer.SuspendingPointerInputFilterKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.semantics.SemanticsModifierKt;
import androidx.compose.ui.text.TextMeasurer;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.unit.Density;
import java.text.NumberFormat;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import kotlin.Unit;
import kotlin.Pair;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Composable lambda invoked with the BoxWithConstraints scope, the composer and the change flags;
 * the fields are its captured inputs and are only read.
 */
public final class ChartContent implements TriFunction {
    public final Density density;
    public final ChartData chartData;
    /**
     * Style passed to every LabelLayouter.measure call and used as one of the geometry cache keys.
     */
    public final TextStyle textMeasurer;
    public final Locale locale;
    public final boolean showSummary;
    /**
     * Holds the ValueRange viewport; it is read both as a cache key and for the date mapping, and
     * is handed to several handlers.
     */
    public final State chartState;
    public final TextMeasurer labelLayouter;
    /**
     * Index into the mapped point x positions, or null when no point is selected.
     */
    public final Integer selectedIndex;
    public final Modifier modifier;
    public final ChartColors colorScheme;
    public final Series scope;
    public final State onSelect;
    public final State onDrag;
    public final MutableInteractionSource selection;
    public final State onReset;
    public final String unit;
    public final String label;
    public final String caption;
    public final List items;
    public final Function0 filter;
    public final String pattern;
    public final String contentDescription;
    public final String fallbackLabel;
    /**
     * Chooses the border colour and feeds the focus listener built below.
     */
    public final State isEnabled;

    public ChartContent(Density density,
                        ChartData chartData,
                        TextStyle textMeasurer,
                        Locale locale,
                        boolean showSummary,
                        State chartState,
                        TextMeasurer labelLayouter,
                        Integer selectedIndex,
                        Modifier modifier,
                        ChartColors colorScheme,
                        Series scope,
                        State onSelect,
                        State onDrag,
                        MutableInteractionSource selection,
                        State onReset,
                        String unit,
                        String label,
                        String caption,
                        List items,
                        Function0 filter,
                        String pattern,
                        String contentDescription,
                        String fallbackLabel,
                        State isEnabled)
    {
        this.density = density;
        this.chartData = chartData;
        this.textMeasurer = textMeasurer;
        this.locale = locale;
        this.showSummary = showSummary;
        this.chartState = chartState;
        this.labelLayouter = labelLayouter;
        this.selectedIndex = selectedIndex;
        this.modifier = modifier;
        this.colorScheme = colorScheme;
        this.scope = scope;
        this.onSelect = onSelect;
        this.onDrag = onDrag;
        this.selection = selection;
        this.onReset = onReset;
        this.unit = unit;
        this.label = label;
        this.caption = caption;
        this.items = items;
        this.filter = filter;
        this.pattern = pattern;
        this.contentDescription = contentDescription;
        this.fallbackLabel = fallbackLabel;
        this.isEnabled = isEnabled;
    }

    @Override
    public final Object invoke(Object arg1, Object arg2, Object arg3) {
        BoxWithConstraintsScope drawScope = (BoxWithConstraintsScope) arg1;
        Composer composer = (Composer) arg2;
        int flags = (Integer) arg3;
        drawScope.getClass();

        // Bits 2 and 4 (mask 6) tell whether the scope argument changed; when the caller left both
        // clear, they are filled in with 4 for changed or 2 for unchanged.
        if ((flags & 6) == 0) {
            flags |= composer.changed(drawScope) ? 4 : 2;
        }

        // The body is skipped only when the masked flags equal 18, meaning unchanged, and the
        // composer allows skipping; otherwise all content is emitted again.
        if (composer.shouldExecute((flags & 19) != 18, flags & 1)) {
            float canvasWidth = ChartSupport.maxWidth(drawScope);
            // A fixed 240 converted to pixels is the vertical budget from which the plot bounds
            // below are carved.
            float chartHeight = ChartSupport.toPx(density, 240.0F);

            ValueRange viewport = (ValueRange) chartState.getValue();

            boolean chartDataChanged = composer.changed(chartData);
            boolean viewportChanged = composer.changed(viewport);
            boolean canvasWidthChanged = composer.changed(canvasWidth);
            boolean chartHeightChanged = composer.changed(chartHeight);
            boolean textMeasurerChanged = composer.changed(textMeasurer);
            boolean localeChanged = composer.changed(locale);
            boolean densityChanged = composer.changed(density);

            // The non-short-circuit | makes every changed() call run, since each one reads its own
            // composer slot; skipping one would shift the slots read after it.
            boolean shouldRecompute = viewportChanged | chartDataChanged | canvasWidthChanged | chartHeightChanged | textMeasurerChanged | localeChanged | densityChanged;

            Object cached = composer.rememberedValue();
            Object sentinel = Composer.Companion.getEmpty();

            // Also recomputes on the first pass, when the slot still holds the empty marker.
            if (shouldRecompute || cached == sentinel) {
                ValueRange currentViewport = (ValueRange) chartState.getValue();

                ChartData ds = chartData;
                ArrayList primaryList = ds.primary;
                ArrayList secondaryList = ds.secondary;
                ArrayList tertiaryList = ds.tertiary;

                currentViewport.getClass();

                TextMeasurer currentLabelLayout = labelLayouter;
                currentLabelLayout.getClass();

                // All three paddings are the same 4 converted to pixels, but each is used in a
                // different margin below.
                float lineHeight = ChartSupport.toPx(density, 4.0F);
                float density2 = ChartSupport.toPx(density, 4.0F);
                float density3 = ChartSupport.toPx(density, 4.0F);

                Label measuredLabel0 = LabelLayouter.measure(currentLabelLayout, "0", textMeasurer);
                // The low 32 bits of the packed measurement of "0" serve as the spacing unit for
                // value ticks.
                float measuredLabel0Width = (int) (measuredLabel0.packed & 4294967295L);

                float axisLabelLeft = lineHeight;
                float axisLabelMaxHalf = measuredLabel0Width / 2.0f;
                // Top of the value range: the larger of the padding and half the "0" extent, plus
                // another padding. With 4 converted to 8 px and a "0" extent of 20, this gives
                // max(8, 10) + 8 = 18.
                float chartStartX = Math.max(axisLabelLeft, axisLabelMaxHalf) + density2;

                float chartEndX;
                // An extra band below the values is reserved only when rows exist: 2·density2 +
                // 2·lineHeight, which is 32 px at 8 px per padding.
                if (ds.rows().isEmpty()) {
                    chartEndX = 0.0f;
                } else {
                    chartEndX = density2 * 2 + lineHeight * 2;
                }
                // Bottom of the value range. Continuing the example with chartHeight 480: 480 − 20
                // − 8 − 8 − 32 = 412. indexLabelRight then sits at 412 + 16 = 428, the middle of
                // the extra band.
                float chartRight = chartHeight - measuredLabel0Width - density3 - density2 - chartEndX;
                float indexLabelRight = chartRight + chartEndX / 2.0f;
                // Tick count is chosen so adjacent value labels are at least two "0" extents
                // apart: (412 − 18) / 40 = 9.85, truncated to 9, plus 1 gives 10.
                int numSteps = (int) ((chartRight - chartStartX) / (measuredLabel0Width * 2.0f)) + 1;

                // The values from labels() and the values of DRAWN threshold marks all feed the
                // value range, so drawn marks stay inside the axis even when they lie outside the
                // data.
                ArrayList labelValues = ds.labels();
                ArrayList ys = new ArrayList(Lists.sizeHint(labelValues, 10));
                Iterator iter = labelValues.iterator();
                while (iter.hasNext()) {
                    ys.add(((ChartPoint) iter.next()).value);
                }

                ArrayList visibleItems = CollectionUtils.merge(tertiaryList, secondaryList);
                ArrayList visibleFiltered = new ArrayList();
                Iterator iter2 = visibleItems.iterator();
                while (iter2.hasNext()) {
                    Object item = iter2.next();
                    ThresholdMark visItem = (ThresholdMark) item;
                    if (visItem.visibility == MarkPosition.DRAWN) {
                        visibleFiltered.add(item);
                    }
                }
                ArrayList extraYs = new ArrayList(Lists.sizeHint(visibleFiltered, 10));
                Iterator iter3 = visibleFiltered.iterator();
                while (iter3.hasNext()) {
                    Object item = iter3.next();
                    extraYs.add(((ThresholdMark) item).value);
                }

                ArrayList allYs = CollectionUtils.merge(ys, extraYs);

                List stepValues = RangeUtils.STEP_VALUES;

                // With no values at all, nothing is remembered and the call fails with
                // IllegalStateException("no value").
                if (!allYs.isEmpty()) {
                    // At least two ticks are requested, so the division by desiredY − 1 below
                    // never divides by zero.
                    int desiredY = Math.max(2, numSteps);
                    // find min
                    double yMin = 0.0;
                    {
                        Iterator it = allYs.iterator();
                        if (!it.hasNext()) {
                            Logger.warning();
                            return null;
                        }
                        yMin = ((Number) it.next()).doubleValue();
                        while (it.hasNext()) {
                            double v = ((Number) it.next()).doubleValue();
                            yMin = Math.min(yMin, v);
                        }
                    }
                    // find max
                    double yMax = 0.0;
                    {
                        Iterator it = allYs.iterator();
                        if (!it.hasNext()) {
                            Logger.warning();
                            return null;
                        }
                        yMax = ((Number) it.next()).doubleValue();
                        while (it.hasNext()) {
                            double v = ((Number) it.next()).doubleValue();
                            yMax = Math.max(yMax, v);
                        }
                    }

                    double range = yMax - yMin;
                    // Pad a flat range so the axis still has a span
                    if (range <= 0.0) {
                        // Example: all values 0 give −1..1; all values 50 give a pad of 5 and a
                        // range of 45..55.
                        double pad = (yMin == 0.0) ? 1.0 : Math.abs(yMin) * 0.1;
                        yMin -= pad;
                        yMax += pad;
                        range = yMax - yMin;
                    }

                    // First guess is the nice step that covers the range in desiredY − 1
                    // intervals; range 44 with desiredY 10 asks niceStep for about 4.9.
                    double step = RangeUtils.niceStep(range / (desiredY - 1));

                    double yAxisMin;
                    int valueCount;
                    // Widen the step until the number of ticks fits the available height
                    while (true) {
                        // The 1e-9 nudges stop a bound that already lies on a step multiple from
                        // being pushed one step outward by rounding error. Example: yMin 3, yMax
                        // 47 and step 10 give an axis of 0..50 and valueCount 6.
                        yAxisMin = Math.floor((yMin / step) + 1.0E-9) * step;
                        double yAxisMax = Math.ceil((yMax / step) - 1.0E-9) * step;
                        valueCount = (int) Math.round((yAxisMax - yAxisMin) / step) + 1;

                        if (valueCount <= desiredY) {
                            break;
                        }
                        // Each retry multiplies the step by 1.5 before rounding it to a nice value
                        // again, and the loop stops once at most desiredY ticks fit.
                        step = RangeUtils.niceStep(1.5 * step);
                    }

                    IntProgression progression = ResultUtils.until(0, valueCount);
                    ArrayList valueList = new ArrayList(Lists.sizeHint(progression, 10));
                    IntProgressionIterator pit = (IntProgressionIterator) progression.iterator();
                    while (pit.pending) {
                        int idx = ((PrimitiveIntIterator) pit).nextInt();
                        double value = (double) idx * step + yAxisMin;
                        // Values keep one decimal more than the step needs, which removes float
                        // drift from idx * step. Step 0.25 gives floor(log10) = −1, so one decimal
                        // is needed and values are rounded to two. Step 10 needs none and rounds
                        // to one.
                        int maxDecimals = Math.max(0, -(int) Math.floor(Math.log10(step) + 1.0E-9));
                        double factor = Math.pow(10.0, (double) (maxDecimals + 1));
                        valueList.add(Math.round(value * factor) / factor);
                    }

                    // The first and last tick values define the range that every later value
                    // lerpFloat maps onto chartRight..chartStartX.
                    double firstValue = ((Number) CollectionUtils.first(valueList)).doubleValue();
                    double lastValue = ((Number) CollectionUtils.last(valueList)).doubleValue();

                    ArrayList valueLabels = new ArrayList(Lists.sizeHint(valueList, 10));
                    Iterator valueIter = valueList.iterator();
                    while (valueIter.hasNext()) {
                        double labelValue = ((Number) valueIter.next()).doubleValue();
                        // Labels are formatted in the given locale with the step's decimal count,
                        // one fewer than the stored value keeps; a new NumberFormat is created for
                        // each label.
                        int fractionDigits = Math.max(0, -(int) Math.floor(Math.log10(step) + 1.0E-9));
                        NumberFormat numberInstance = NumberFormat.getNumberInstance(locale);
                        numberInstance.setMaximumFractionDigits(fractionDigits);
                        String text = numberInstance.format(labelValue);
                        valueLabels.add(LabelLayouter.measure(currentLabelLayout, text, textMeasurer));
                    }

                    // widest value label
                    Iterator labelIter = valueLabels.iterator();
                    // The widest label is the largest high 32-bit half of the packed measurements;
                    // it is null only when there are no labels, and then adds 0.
                    Integer widest;
                    if (!labelIter.hasNext()) {
                        widest = null;
                    } else {
                        widest = (int) (((Label) labelIter.next()).packed >> 32);
                        while (labelIter.hasNext()) {
                            Integer current = (int) (((Label) labelIter.next()).packed >> 32);
                            if (widest.compareTo(current) < 0) {
                                widest = current;
                            }
                        }
                    }
                    // The horizontal plot span starts after the widest value label plus two
                    // paddings and ends one padding plus lineHeight before the canvas edge.
                    float axisStartX = density2 * 2.0F + (widest != null ? widest.intValue() : 0);
                    float axisEndX = canvasWidth - lineHeight - density2;

                    // The same map is passed to the fit check and to DateLabels.measure for the x
                    // labels below.
                    LinkedHashMap labelCache = new LinkedHashMap();
                    Pair dateRange = RangeUtils.toDateRange(currentViewport);
                    LocalDate startDate = (LocalDate) dateRange.getFirst();
                    LocalDate endDate = (LocalDate) dateRange.getSecond();
                    TickFitCheck fitCheck = new TickFitCheck(density2, currentViewport, axisStartX, axisEndX, labelCache,
                            currentLabelLayout, locale, textMeasurer);
                    startDate.getClass();
                    endDate.getClass();

                    // Pick the first month step whose date ticks fit the axis
                    List stepMonths = RangeUtils.STEP_VALUES;
                    Iterator monthIter = stepMonths.iterator();
                    DateTicks ticks = null;
                    while (true) {
                        if (!monthIter.hasNext()) {
                            if (ticks == null) {
                                Logger.fail("Required value was null.");
                                return null;
                            }
                            break;
                        }
                        int monthStep = ((Number) monthIter.next()).intValue();
                        // Ticks start on the first day of a month on or after startDate; a start
                        // past the 1st moves to the 1st of the next month.
                        LocalDate tickDate = startDate.withDayOfMonth(1);
                        if (tickDate.compareTo(startDate) < 0) {
                            tickDate = tickDate.plusMonths(1L);
                        }
                        // Ticks are aligned to the absolute month count year·12 + month − 1, so a
                        // step of 3 lands on January, April, July and October wherever the range
                        // starts.
                        while ((tickDate.getMonthValue() + tickDate.getYear() * 12 - 1) % monthStep != 0) {
                            tickDate = tickDate.plusMonths(1L);
                        }
                        ArrayList tickDates = new ArrayList();
                        // The end date is inclusive.
                        for (; tickDate.compareTo(endDate) <= 0; tickDate = tickDate.plusMonths(monthStep)) {
                            tickDates.add(tickDate);
                        }
                        // Month ticks are used for every step except a first step that yields
                        // fewer than two dates; steps of 12 or more are labelled as years. A step
                        // that does not fit moves on to the next list value, and when the list
                        // runs out the last ticks tried are kept even though they did not fit.
                        if (monthStep != ((Number) CollectionUtils.first(stepMonths)).intValue() || tickDates.size() >= 2) {
                            ticks = new DateTicks(tickDates, monthStep >= 12 ? TickUnit.YEAR : TickUnit.MONTH);
                            if ((Boolean) fitCheck.invoke(ticks)) {
                                break;
                            }
                            continue;
                        }
                        // When the first step gives fewer than two month ticks, day labels for the
                        // start and end dates are tried next; they come from a set, so equal dates
                        // give a single tick. If those do not fit, the start date alone is used.
                        TickUnit dayUnit = TickUnit.DAY;
                        ticks = new DateTicks(CollectionUtils.toList(SampleListUtils.setOf(new LocalDate[]{startDate, endDate})), dayUnit);
                        if ((Boolean) fitCheck.invoke(ticks)) {
                            break;
                        }
                        ticks = new DateTicks(SampleListUtils.listOf(startDate), dayUnit);
                        break;
                    }

                    // Bottom edge of the whole chart area, one padding below the extra band.
                    float chartBottom = chartRight + chartEndX + density3;

                    ArrayList zipped = CollectionUtils.zip(valueList, valueLabels);
                    ArrayList yLabels = new ArrayList(Lists.sizeHint(zipped, 10));
                    Iterator zipIter = zipped.iterator();
                    while (zipIter.hasNext()) {
                        Pair pair = (Pair) zipIter.next();
                        double pairValue = ((Number) pair.getFirst()).doubleValue();
                        Label pairLabel = (Label) pair.getSecond();
                        // Labels use the same mapping as the tick values, so each label lines up
                        // with its grid line.
                        Float y = RangeUtils.lerpFloat(pairValue, firstValue, lastValue, chartRight, chartStartX);
                        yLabels.add(new Pair(y, pairLabel));
                    }

                    Iterable ticksDates = ticks.dates;
                    ArrayList xLabels = new ArrayList(Lists.sizeHint(ticksDates, 10));
                    for (LocalDate date : (Iterable<LocalDate>) ticksDates) {
                        // Dates are converted to epoch days and mapped from the viewport bounds
                        // a..b onto axisStartX..axisEndX.
                        Float x = RangeUtils.lerpFloat(date.toEpochDay(), currentViewport.a, currentViewport.b, axisStartX, axisEndX);
                        Label dateLabel = DateLabels.measure(labelCache, currentLabelLayout, locale, textMeasurer, date, ticks.unit);
                        xLabels.add(new Pair(x, dateLabel));
                    }

                    ArrayList yPositions = new ArrayList(Lists.sizeHint(valueList, 10));
                    Iterator yIter = valueList.iterator();
                    while (yIter.hasNext()) {
                        yPositions.add(Float.valueOf(RangeUtils.lerpFloat(((Number) yIter.next()).doubleValue(), firstValue,
                                lastValue, chartRight, chartStartX)));
                    }

                    ArrayList pointXs = new ArrayList(Lists.sizeHint(primaryList, 10));
                    Iterator pointXIter = primaryList.iterator();
                    while (pointXIter.hasNext()) {
                        pointXs.add(Float.valueOf(RangeUtils.lerpFloat(((ChartPoint) pointXIter.next()).time, currentViewport.a,
                                currentViewport.b, axisStartX, axisEndX)));
                    }

                    ArrayList pointYs = new ArrayList(Lists.sizeHint(primaryList, 10));
                    Iterator pointYIter = primaryList.iterator();
                    while (pointYIter.hasNext()) {
                        ChartPoint point = (ChartPoint) pointYIter.next();
                        // Missing points are not interpolated; they get the fixed y in the extra
                        // band below the value range.
                        pointYs.add(Float.valueOf(point.missing ? indexLabelRight
                                : RangeUtils.lerpFloat(point.value, firstValue, lastValue, chartRight, chartStartX)));
                    }

                    // Tertiary and secondary marks are mapped separately with the same DRAWN
                    // filter, so ChartGeometry gets one y list for each mark group.
                    ArrayList tertiaryDrawn = new ArrayList();
                    Iterator tertiaryIter = tertiaryList.iterator();
                    while (tertiaryIter.hasNext()) {
                        Object item = tertiaryIter.next();
                        if (((ThresholdMark) item).visibility == MarkPosition.DRAWN) {
                            tertiaryDrawn.add(item);
                        }
                    }
                    ArrayList tertiaryYs = new ArrayList(Lists.sizeHint(tertiaryDrawn, 10));
                    Iterator tertiaryYIter = tertiaryDrawn.iterator();
                    while (tertiaryYIter.hasNext()) {
                        tertiaryYs.add(Float.valueOf(RangeUtils.lerpFloat(((ThresholdMark) tertiaryYIter.next()).value, firstValue,
                                lastValue, chartRight, chartStartX)));
                    }

                    ArrayList secondaryDrawn = new ArrayList();
                    Iterator secondaryIter = secondaryList.iterator();
                    while (secondaryIter.hasNext()) {
                        Object item = secondaryIter.next();
                        if (((ThresholdMark) item).visibility == MarkPosition.DRAWN) {
                            secondaryDrawn.add(item);
                        }
                    }
                    ArrayList secondaryYs = new ArrayList(Lists.sizeHint(secondaryDrawn, 10));
                    Iterator secondaryYIter = secondaryDrawn.iterator();
                    while (secondaryYIter.hasNext()) {
                        secondaryYs.add(Float.valueOf(RangeUtils.lerpFloat(((ThresholdMark) secondaryYIter.next()).value, firstValue,
                                lastValue, chartRight, chartStartX)));
                    }

                    // Stored in the slot read into cached, so later passes reuse this instance
                    // until a key changes.
                    cached = new ChartGeometry(axisStartX, chartStartX, axisEndX, chartRight, chartBottom, yLabels, xLabels,
                            yPositions, pointXs, pointYs, tertiaryYs, secondaryYs);
                    composer.updateRememberedValue(cached);
                } else {
                    Logger.info("no value");
                    return null;
                }
            }
            ChartGeometry layout = (ChartGeometry) cached;

            // Wrapping these values in State lets remembered handlers read the latest geometry and
            // summary flag without being rebuilt when those values change.
            State layoutState = SnapshotStateKt.rememberUpdatedState(layout, composer, 0);
            boolean showSummaryFlag = showSummary;
            State showSummaryState = SnapshotStateKt.rememberUpdatedState(showSummaryFlag, composer, 0);

            // Emits a layout node directly with column measuring (top arrangement, start
            // alignment); endNode at the end of this block closes it, and every child below is
            // placed inside it.
            MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer, 0);
            int compositeHash = composer.getCompoundKeyHash();

            CompositionLocalMap scopeInfo = composer.getCurrentCompositionLocalMap();
            Modifier chartModifierChain = ComposedModifierKt.materializeModifier(composer, EmptyModifier.INSTANCE);
            ComposeUiNode.Companion.getClass();
            Function0 nodeFactory = NodeProperties.FACTORY;

            composer.startReusableNode();
            boolean inserting = composer.getInserting();
            // A node is created only while the composer is inserting; otherwise the existing node
            // is reused and only the properties set below are updated.
            if (inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(NodeProperties.MEASURE_POLICY, composer, measurePolicy);
            NodeUpdater.set(NodeProperties.LOCALS, composer, scopeInfo);
            NodeUpdater.setKeyHash(composer, compositeHash, NodeProperties.KEY_HASH);
            NodeUpdater.initialize(composer, NodeProperties.INIT);
            NodeUpdater.set(NodeProperties.MODIFIER, composer, chartModifierChain);

            Integer selIdx = selectedIndex;
            Float selectedXAtIndex;
            if (selIdx != null) {
                int idxVal = selIdx.intValue();
                // x position of the selected point, or null when nothing is selected or the index
                // is past pointXs.
                selectedXAtIndex = (Float) CollectionUtils.getOrNull(idxVal, layout.pointXs);
            } else {
                selectedXAtIndex = null;
            }

            Function2 captionContent = SampleListUtils.composableLambda(
                    1817825424,
                    new CaptionContent(pattern, contentDescription, fallbackLabel, colorScheme, 4),
                    composer
            );

            Modifier ctx2 = modifier;
            ChartSupport.rememberSeries(
                    selectedXAtIndex,
                    ctx2,
                    captionContent,
                    composer,
                    384
            );

            Modifier baseModifierFrame = ChartSupport.fillWidth(240.0f);
            State isEnabledState = isEnabled;
            Object isEnabledValue = isEnabledState.getValue();
            // The border uses primary while isEnabled is true and a transparent form of outline
            // otherwise.
            long fillColor = ((Boolean) isEnabledValue).booleanValue()
                    ? colorScheme.primary
                    : ChartSupport.transparent(colorScheme.outline);

            Shapes themeTypography = (Shapes) composer.consume(ShapesKt.getLocalShapes());
            Shape briefLabelStyle = themeTypography.getSmall();
            long kotlinFillColor = fillColor;
            Modifier styleMod = ChartSupport.border(
                    2.0f, kotlinFillColor, briefLabelStyle
            );
            Modifier styledFrame = baseModifierFrame.then(styleMod);

            // Each handler is remembered under the State it wraps and is rebuilt only when a
            // different State instance is passed.
            boolean layoutChanged = composer.changed(layoutState);
            Object layoutTapCtrl = composer.rememberedValue();
            if (layoutChanged || layoutTapCtrl == sentinel) {
                layoutTapCtrl = new ClickHandler(layoutState, 4);
                composer.updateRememberedValue(layoutTapCtrl);
            }
            ValueSupplier layoutTap = (ValueSupplier) layoutTapCtrl;

            boolean summaryChanged = composer.changed(showSummaryState);
            Object summaryTapCtrl = composer.rememberedValue();
            if (summaryChanged || summaryTapCtrl == sentinel) {
                summaryTapCtrl = new ClickHandler(showSummaryState, 5);
                composer.updateRememberedValue(summaryTapCtrl);
            }
            ValueSupplier summaryTap = (ValueSupplier) summaryTapCtrl;

            boolean viewportTapChanged = composer.changed(chartState);
            Object viewportTapCtrl = composer.rememberedValue();
            if (viewportTapChanged || viewportTapCtrl == sentinel) {
                viewportTapCtrl = new ClickHandler(chartState, 6);
                composer.updateRememberedValue(viewportTapCtrl);
            }
            ValueSupplier viewportTap = (ValueSupplier) viewportTapCtrl;

            boolean drag2 = composer.changed(chartState);
            Object dragHandlerCtrl = composer.rememberedValue();
            if (drag2 || dragHandlerCtrl == sentinel) {
                dragHandlerCtrl = new DragHandler(chartState, 4);
                composer.updateRememberedValue(dragHandlerCtrl);
            }
            Function1 dragStartEnd = (Function1) dragHandlerCtrl;

            boolean selectChanged = composer.changed(onSelect);
            Object selectHandlerCtrl = composer.rememberedValue();
            if (selectChanged || selectHandlerCtrl == sentinel) {
                selectHandlerCtrl = new DragHandler(onSelect, 5);
                composer.updateRememberedValue(selectHandlerCtrl);
            }
            Function1 selectHandler = (Function1) selectHandlerCtrl;

            boolean changedOnDrag = composer.changed(onDrag);
            Object dragOnHandlerCtrl = composer.rememberedValue();
            if (changedOnDrag || dragOnHandlerCtrl == sentinel) {
                dragOnHandlerCtrl = new DragHandler(onDrag, 6);
                composer.updateRememberedValue(dragOnHandlerCtrl);
            }
            Function1 onDragHandler = (Function1) dragOnHandlerCtrl;

            styledFrame.getClass();
            chartData.getClass();
            layoutTap.getClass();
            summaryTap.getClass();
            viewportTap.getClass();
            dragStartEnd.getClass();
            selectHandler.getClass();
            onDragHandler.getClass();
            MutableInteractionSource selectionState = selection;
            selectionState.getClass();

            // All three pointerInput layers are keyed on chartData, so their gesture coroutines
            // restart when chartData changes, not when a handler object changes.
            TapGesture tapGesture = new TapGesture(layoutTap, viewportTap, chartData, dragStartEnd, 0);
            Modifier chainA = SuspendingPointerInputFilterKt.pointerInput(styledFrame, chartData, tapGesture);

            Modifier chainB = SuspendingPointerInputFilterKt.pointerInput(
                    chainA,
                    chartData,
                    new DragGesture(
                            dragStartEnd,
                            chartData,
                            layoutTap,
                            viewportTap,
                            selectionState,
                            selectHandler
                    )
            );
            Modifier chainC = SuspendingPointerInputFilterKt.pointerInput(
                    chainB,
                    chartData,
                    new Click(chartData, summaryTap, layoutTap, viewportTap, selectHandler, dragStartEnd)
            );

            // Remembered with no key, so this focus listener is built on the first pass only and
            // keeps the isEnabled State given then.
            Object enabledDecorCtrl = composer.rememberedValue();
            if (enabledDecorCtrl == sentinel) {
                enabledDecorCtrl = new DragHandler(isEnabled, 7);
                composer.updateRememberedValue(enabledDecorCtrl);
            }
            Modifier chainD = FocusChangedModifierKt.onFocusChanged(chainC, (Function1) enabledDecorCtrl);

            // The number of primary points is passed to the key handler together with the reset
            // and select callbacks.
            int dataSize = chartData.primary.size();
            boolean changeData = composer.changed(onReset);
            Object changeDataCtrl = composer.rememberedValue();
            if (changeData || changeDataCtrl == sentinel) {
                changeDataCtrl = new ClickHandler(onReset, 7);
                composer.updateRememberedValue(changeDataCtrl);
            }
            ValueSupplier onDataCallback = (ValueSupplier) changeDataCtrl;

            boolean changeHandler = composer.changed(onSelect);
            Object onHandlerCtrl = composer.rememberedValue();
            if (changeHandler || onHandlerCtrl == sentinel) {
                onHandlerCtrl = new DragHandler(onSelect, 8);
                composer.updateRememberedValue(onHandlerCtrl);
            }
            Function1 onDataHandler = (Function1) onHandlerCtrl;

            chainD.getClass();
            onDataCallback.getClass();
            onDataHandler.getClass();

            // onFocusChanged and onKeyEvent sit before focusable in the chain, so they observe
            // this focus target's focus changes and receive its key events.
            Modifier chainE = FocusableKt.focusable(
                    KeyInputModifierKt.onKeyEvent(chainD, new ScrollTransform(dataSize, onDataCallback, onDataHandler)),
                    true,
                    null
            );

            boolean changeUnit = composer.changed(unit);
            boolean changeLabel = changeUnit | composer.changed(label);
            boolean changeCaption = changeLabel | composer.changed(caption);
            // changedInstance compares items and filter by identity, while the strings are
            // compared with equals.
            boolean changeItems = changeCaption | composer.changedInstance(items);
            boolean changeFilter = changeItems | composer.changedInstance(filter);

            Object desc = composer.rememberedValue();
            if (changeFilter || desc == sentinel) {
                DescriptionHolder holder = new DescriptionHolder(unit, label, caption, items, filter);
                composer.updateRememberedValue(holder);
                desc = holder;
            }
            Modifier chainF = SemanticsModifierKt.semantics(chainE, false, (Function1) desc);

            // The painter captures the geometry, data, selection and colours, so it is rebuilt
            // whenever any of them changes, and the canvas draws with it.
            boolean changeSelection = composer.changedInstance(layout) | composer.changed(chartData) | composer.changed(selIdx) | composer.changed(colorScheme);
            Object painterCtrl = composer.rememberedValue();
            if (changeSelection || painterCtrl == sentinel) {
                SwitchingContinuation painter = new SwitchingContinuation(layout, chartData, selIdx, colorScheme, 4);
                composer.updateRememberedValue(painter);
                painterCtrl = painter;
            }
            ChartSupport.canvas(chainF, (ItemFilter) painterCtrl, composer, 0);

            // Each branch opens its own replace group with a distinct key, so the composer can
            // tell the summary and no-summary shapes apart when the flag flips.
            if (showSummaryFlag) {
                composer.startReplaceGroup(2007711488);
                ChartSupport.summary(
                        ColumnScopeInstance.INSTANCE.align(modifier, Alignment.Companion.getEnd()),
                        SampleListUtils.composableLambda(
                                486555568,
                                new SummaryContent(0, chartState, chartData),
                                composer
                        ),
                        composer,
                        56
                );
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(2008194871);
                composer.endReplaceGroup();
            }

            composer.endNode();
        } else {
            // Nothing changed and skipping is allowed, so the content emitted earlier is kept as
            // is.
            composer.skipToGroupEnd();
        }

        return Unit.INSTANCE;
    }
}
