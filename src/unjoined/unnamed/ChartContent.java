package unnamed;

import java.text.NumberFormat;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import kotlin.Unit;
import kotlin.Pair;

/**
 * Composable body that lays out and draws a date/value chart. The layout numbers are cached in the
 * composer and rebuilt only when one of their inputs changes. Gesture, semantics and painting
 * objects are remembered separately, each keyed on its own inputs.
 */
public final class ChartContent implements ContentFunction {
    public final Density density;
    public final DataSet chartData;
    public final Source textMeasurer;
    public final Locale locale;
    public final boolean showSummary;
    public final State chartState;
    public final LabelLayouter labelLayouter;
    public final Integer selectedIndex;
    public final Context2 modifier;
    public final ColorScheme colorScheme;
    public final Series scope;
    public final State onSelect;
    public final State onDrag;
    public final SelectionState selection;
    public final State onReset;
    public final String unit;
    public final String label;
    public final String caption;
    public final List items;
    public final FilterSpec filter;
    public final String pattern;
    public final String contentDescription;
    public final String fallbackLabel;
    public final State isEnabled;

    public ChartContent(Density density,
                        DataSet chartData,
                        Source textMeasurer,
                        Locale locale,
                        boolean showSummary,
                        State chartState,
                        LabelLayouter labelLayouter,
                        Integer selectedIndex,
                        Context2 modifier,
                        ColorScheme colorScheme,
                        Series scope,
                        State onSelect,
                        State onDrag,
                        SelectionState selection,
                        State onReset,
                        String unit,
                        String label,
                        String caption,
                        List items,
                        FilterSpec filter,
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
        DrawScope drawScope = (DrawScope) arg1;
        Composer composer = (Composer) arg2;
        int flags = (Integer) arg3;
        drawScope.getClass();

        // When the caller has not said whether drawScope changed (neither bit of 6 is set), ask
        // the composer and record 4 for changed or 2 for unchanged.
        if ((flags & 6) == 0) {
            flags |= composer.changed(drawScope) ? 4 : 2;
        }

        // The body runs only when this returns true. Otherwise the group is skipped to its end and
        // the previous output stays.
        if (composer.shouldSkip(flags & 1, (flags & 19) != 18)) {
            float canvasWidth = Geometry.width(drawScope.bounds);
            float chartHeight = density.toPx(240.0F);

            Viewport viewport = (Viewport) chartState.getValue();

            boolean chartDataChanged = composer.changed(chartData);
            boolean viewportChanged = composer.changed(viewport);
            boolean canvasWidthChanged = composer.changed(canvasWidth);
            boolean chartHeightChanged = composer.changed(chartHeight);
            boolean textMeasurerChanged = composer.changed(textMeasurer);
            boolean localeChanged = composer.changed(locale);
            boolean densityChanged = composer.changed(density);

            // Plain | rather than || so every changed() call is made on each pass, whatever the
            // earlier results.
            boolean shouldRecompute = viewportChanged | chartDataChanged | canvasWidthChanged | chartHeightChanged | textMeasurerChanged | localeChanged | densityChanged;

            Object cached = composer.rememberedValue();
            SentinelMarker sentinel = Composables.marker;

            // Rebuild when any input changed or when nothing has been remembered yet.
            if (shouldRecompute || cached == sentinel) {
                Viewport currentViewport = (Viewport) chartState.getValue();

                DataSet ds = chartData;
                ArrayList primaryList = ds.primary;
                ArrayList secondaryList = ds.secondary;
                ArrayList tertiaryList = ds.tertiary;

                currentViewport.getClass();

                LabelLayouter currentLabelLayout = labelLayouter;
                currentLabelLayout.getClass();

                float lineHeight = density.toPx(4.0F);
                float density2 = density.toPx(4.0F);
                float density3 = density.toPx(4.0F);

                Label measuredLabel0 = LabelLayouter.measure(currentLabelLayout, "0", textMeasurer);
                // Only the low 32 bits of the packed size of "0" are used here. The widest-label
                // scan further down reads the high 32 bits.
                float measuredLabel0Width = (int) (measuredLabel0.packed & 4294967295L);

                float axisLabelLeft = lineHeight;
                float axisLabelMaxHalf = measuredLabel0Width / 2.0f;
                // Top edge of the plot: lineHeight, or half the "0" label if that is larger, plus
                // one gap.
                float chartStartX = Math.max(axisLabelLeft, axisLabelMaxHalf) + density2;

                float chartEndX;
                // The band below the plot is reserved only when the data set has rows. With none,
                // it collapses to zero.
                if (ds.rows().isEmpty()) {
                    chartEndX = 0.0f;
                } else {
                    chartEndX = density2 * 2 + lineHeight * 2;
                }
                // Bottom edge of the plot. At density 1 with a "0" label of 14: chartStartX =
                // max(4, 7) + 4 = 11, chartEndX = 16, chartRight = 240 - 14 - 4 - 4 - 16 = 202.
                float chartRight = chartHeight - measuredLabel0Width - density3 - density2 - chartEndX;
                // Middle of the reserved band (202 + 8 = 210 in the example). Points flagged
                // offAxis are drawn at this height instead of by value.
                float indexLabelRight = chartRight + chartEndX / 2.0f;
                // Number of ticks that fit at a spacing of twice the label size. In the example
                // (202 - 11) / 28 = 6.8, which truncates to 6, plus 1 gives 7.
                int numSteps = (int) ((chartRight - chartStartX) / (measuredLabel0Width * 2.0f)) + 1;

                ArrayList labelValues = ds.labels();
                ArrayList ys = new ArrayList(Lists.sizeHint(labelValues, 10));
                Iterator iter = labelValues.iterator();
                while (iter.hasNext()) {
                    ys.add(((DataPoint) iter.next()).value);
                }

                // Only DRAWN items from the secondary and tertiary series take part in the value
                // range, so hidden items cannot widen the axis.
                ArrayList visibleItems = CollectionUtils.merge(tertiaryList, secondaryList);
                ArrayList visibleFiltered = new ArrayList();
                Iterator iter2 = visibleItems.iterator();
                while (iter2.hasNext()) {
                    Object item = iter2.next();
                    Item visItem = (Item) item;
                    if (visItem.visibility == Visibility.DRAWN) {
                        visibleFiltered.add(item);
                    }
                }
                ArrayList extraYs = new ArrayList(Lists.sizeHint(visibleFiltered, 10));
                Iterator iter3 = visibleFiltered.iterator();
                while (iter3.hasNext()) {
                    Object item = iter3.next();
                    extraYs.add(((Item) item).value);
                }

                ArrayList allYs = CollectionUtils.merge(ys, extraYs);

                List stepValues = RangeUtils.STEP_VALUES;

                // With no values at all, nothing is remembered and the call fails with
                // IllegalStateException("no value").
                if (!allYs.isEmpty()) {
                    // At least 2, so the step divisor desiredY - 1 is never zero.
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
                        // All zeros become -1..1. Otherwise pad by 10% of |yMin|; for example,
                        // values that are all 50 give 45..55.
                        double pad = (yMin == 0.0) ? 1.0 : Math.abs(yMin) * 0.1;
                        yMin -= pad;
                        yMax += pad;
                        range = yMax - yMin;
                    }

                    // Ideal step for desiredY ticks, rounded by niceStep. For example, a range of
                    // 10 over 7 ticks asks for 10 / 6 ≈ 1.67.
                    double step = RangeUtils.niceStep(range / (desiredY - 1));

                    double yAxisMin;
                    int valueCount;
                    // Widen the step until the number of ticks fits the available height
                    while (true) {
                        // Snap both ends outward to multiples of step. The 1e-9 nudges point
                        // inward, so a bound that already sits on a multiple but carries float
                        // error (2.9999999999 steps) is not pushed a whole step out.
                        yAxisMin = Math.floor((yMin / step) + 1.0E-9) * step;
                        double yAxisMax = Math.ceil((yMax / step) - 1.0E-9) * step;
                        // Ticks include both ends: 0..10 with step 2 gives 6.
                        valueCount = (int) NumberMath.round((yAxisMax - yAxisMin) / step) + 1;

                        if (valueCount <= desiredY) {
                            break;
                        }
                        step = RangeUtils.niceStep(1.5 * step);
                    }

                    IntProgression progression = Ranges.until(0, valueCount);
                    ArrayList valueList = new ArrayList(Lists.sizeHint(progression, 10));
                    IntProgressionIterator pit = (IntProgressionIterator) progression.iterator();
                    while (pit.pending) {
                        int idx = ((IntIterator) pit).nextInt();
                        double value = (double) idx * step + yAxisMin;
                        // Decimals implied by the step's magnitude: step 0.1 gives 1, and step 2
                        // or 10 gives 0. Rounding keeps one more digit than that (factor 100 for
                        // step 0.1), which strips float noise such as 0.30000000000000004 from idx
                        // * step.
                        int maxDecimals = Math.max(0, -(int) Math.floor(Math.log10(step) + 1.0E-9));
                        double factor = Math.pow(10.0, (double) (maxDecimals + 1));
                        valueList.add(NumberMath.round(value * factor) / factor);
                    }

                    // The outer tick values, not the data min and max, define the projection, so
                    // the axis ends fall exactly on the first and last ticks.
                    double firstValue = ((Number) CollectionUtils.first(valueList)).doubleValue();
                    double lastValue = ((Number) CollectionUtils.last(valueList)).doubleValue();

                    ArrayList valueLabels = new ArrayList(Lists.sizeHint(valueList, 10));
                    Iterator valueIter = valueList.iterator();
                    while (valueIter.hasNext()) {
                        double labelValue = ((Number) valueIter.next()).doubleValue();
                        // Labels show as many fraction digits as the step needs, with the locale's
                        // separators. Step 0.1 shows 1 digit; step 5 shows none.
                        int fractionDigits = Math.max(0, -(int) Math.floor(Math.log10(step) + 1.0E-9));
                        NumberFormat numberInstance = NumberFormat.getNumberInstance(locale);
                        numberInstance.setMaximumFractionDigits(fractionDigits);
                        String text = numberInstance.format(labelValue);
                        valueLabels.add(LabelLayouter.measure(currentLabelLayout, text, textMeasurer));
                    }

                    // widest value label
                    Iterator labelIter = valueLabels.iterator();
                    Integer widest;
                    if (!labelIter.hasNext()) {
                        widest = null;
                    } else {
                        // Width comes from the high 32 bits of the packed size. With no labels,
                        // widest stays null and only the gaps count.
                        widest = (int) (((Label) labelIter.next()).packed >> 32);
                        while (labelIter.hasNext()) {
                            Integer current = (int) (((Label) labelIter.next()).packed >> 32);
                            if (widest.compareTo(current) < 0) {
                                widest = current;
                            }
                        }
                    }
                    // The date axis starts right of the widest value label plus two gaps. It ends
                    // one lineHeight and one gap before the canvas edge.
                    float axisStartX = density2 * 2.0F + (widest != null ? widest.intValue() : 0);
                    float axisEndX = canvasWidth - lineHeight - density2;

                    // The same map is handed to the fit check and to the date-label measuring
                    // below.
                    LinkedHashMap labelCache = new LinkedHashMap();
                    Pair dateRange = RangeUtils.dateRange(currentViewport);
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
                        // Out of candidates: keep the last ticks built, even though they did not
                        // fit. Fail only if none were built at all.
                        if (!monthIter.hasNext()) {
                            if (ticks == null) {
                                Logger.fail("Required value was null.");
                                return null;
                            }
                            break;
                        }
                        int monthStep = ((Number) monthIter.next()).intValue();
                        // The first tick is the first first-of-month on or after startDate. The
                        // 15th of March moves to 1 April, while 1 March stays.
                        LocalDate tickDate = startDate.withDayOfMonth(1);
                        if (tickDate.compareTo(startDate) < 0) {
                            tickDate = tickDate.plusMonths(1L);
                        }
                        // Advance to a month whose index year * 12 + month - 1 is a multiple of
                        // monthStep, so ticks sit on calendar boundaries. Step 3 lands on January,
                        // April, July or October; step 12 lands on January.
                        while ((tickDate.getMonthValue() + tickDate.getYear() * 12 - 1) % monthStep != 0) {
                            tickDate = tickDate.plusMonths(1L);
                        }
                        ArrayList tickDates = new ArrayList();
                        for (; tickDate.compareTo(endDate) <= 0; tickDate = tickDate.plusMonths(monthStep)) {
                            tickDates.add(tickDate);
                        }
                        // Only the first, finest candidate falls back to day ticks, and only when
                        // it yields fewer than 2 month ticks. Later candidates always try month or
                        // year ticks, and steps of 12 or more are labelled as years.
                        if (monthStep != ((Number) CollectionUtils.first(stepMonths)).intValue() || tickDates.size() >= 2) {
                            ticks = new DateTicks(tickDates, monthStep >= 12 ? TickUnit.YEAR : TickUnit.MONTH);
                            if ((Boolean) fitCheck.invoke(ticks)) {
                                break;
                            }
                            continue;
                        }
                        // Day fallback: try the start and end dates, and if they do not fit, keep
                        // the start date alone. The search ends here either way.
                        TickUnit dayUnit = TickUnit.DAY;
                        ticks = new DateTicks(CollectionUtils.toList(SampleListUtils.setOf(new LocalDate[]{startDate, endDate})), dayUnit);
                        if ((Boolean) fitCheck.invoke(ticks)) {
                            break;
                        }
                        ticks = new DateTicks(SampleListUtils.listOf(startDate), dayUnit);
                        break;
                    }

                    float chartBottom = chartRight + chartEndX + density3;

                    ArrayList zipped = CollectionUtils.zip(valueList, valueLabels);
                    ArrayList yLabels = new ArrayList(Lists.sizeHint(zipped, 10));
                    Iterator zipIter = zipped.iterator();
                    while (zipIter.hasNext()) {
                        Pair pair = (Pair) zipIter.next();
                        double pairValue = ((Number) pair.getFirst()).doubleValue();
                        Label pairLabel = (Label) pair.getSecond();
                        // The call pairs firstValue with chartRight and lastValue with
                        // chartStartX. Every value projection below uses the same pairing, so all
                        // series share one scale.
                        Float y = RangeUtils.project(pairValue, firstValue, lastValue, chartRight, chartStartX);
                        yLabels.add(new Pair(y, pairLabel));
                    }

                    Iterable ticksDates = ticks.dates;
                    ArrayList xLabels = new ArrayList(Lists.sizeHint(ticksDates, 10));
                    for (LocalDate date : (Iterable<LocalDate>) ticksDates) {
                        // Dates are placed by epoch day, mapping the viewport's start..end onto
                        // axisStartX..axisEndX.
                        Float x = RangeUtils.project(date.toEpochDay(), currentViewport.start, currentViewport.end, axisStartX, axisEndX);
                        Label dateLabel = DateLabels.measure(labelCache, currentLabelLayout, locale, textMeasurer, date, ticks.unit);
                        xLabels.add(new Pair(x, dateLabel));
                    }

                    ArrayList yPositions = new ArrayList(Lists.sizeHint(valueList, 10));
                    Iterator yIter = valueList.iterator();
                    while (yIter.hasNext()) {
                        yPositions.add(Float.valueOf(RangeUtils.project(((Number) yIter.next()).doubleValue(), firstValue,
                                lastValue, chartRight, chartStartX)));
                    }

                    ArrayList pointXs = new ArrayList(Lists.sizeHint(primaryList, 10));
                    Iterator pointXIter = primaryList.iterator();
                    while (pointXIter.hasNext()) {
                        pointXs.add(Float.valueOf(RangeUtils.project(((DataPoint) pointXIter.next()).time, currentViewport.start,
                                currentViewport.end, axisStartX, axisEndX)));
                    }

                    ArrayList pointYs = new ArrayList(Lists.sizeHint(primaryList, 10));
                    Iterator pointYIter = primaryList.iterator();
                    while (pointYIter.hasNext()) {
                        DataPoint point = (DataPoint) pointYIter.next();
                        // Points flagged offAxis are drawn at the middle of the band below the
                        // plot, not by value.
                        pointYs.add(Float.valueOf(point.offAxis ? indexLabelRight
                                : RangeUtils.project(point.value, firstValue, lastValue, chartRight, chartStartX)));
                    }

                    // Tertiary and secondary are filtered again, one series at a time, so each
                    // list of heights lines up with that series' drawn items. The merged list
                    // above served only the range.
                    ArrayList tertiaryDrawn = new ArrayList();
                    Iterator tertiaryIter = tertiaryList.iterator();
                    while (tertiaryIter.hasNext()) {
                        Object item = tertiaryIter.next();
                        if (((Item) item).visibility == Visibility.DRAWN) {
                            tertiaryDrawn.add(item);
                        }
                    }
                    ArrayList tertiaryYs = new ArrayList(Lists.sizeHint(tertiaryDrawn, 10));
                    Iterator tertiaryYIter = tertiaryDrawn.iterator();
                    while (tertiaryYIter.hasNext()) {
                        tertiaryYs.add(Float.valueOf(RangeUtils.project(((Item) tertiaryYIter.next()).value, firstValue,
                                lastValue, chartRight, chartStartX)));
                    }

                    ArrayList secondaryDrawn = new ArrayList();
                    Iterator secondaryIter = secondaryList.iterator();
                    while (secondaryIter.hasNext()) {
                        Object item = secondaryIter.next();
                        if (((Item) item).visibility == Visibility.DRAWN) {
                            secondaryDrawn.add(item);
                        }
                    }
                    ArrayList secondaryYs = new ArrayList(Lists.sizeHint(secondaryDrawn, 10));
                    Iterator secondaryYIter = secondaryDrawn.iterator();
                    while (secondaryYIter.hasNext()) {
                        secondaryYs.add(Float.valueOf(RangeUtils.project(((Item) secondaryYIter.next()).value, firstValue,
                                lastValue, chartRight, chartStartX)));
                    }

                    cached = new ChartLayout(axisStartX, chartStartX, axisEndX, chartRight, chartBottom, yLabels, xLabels,
                            yPositions, pointXs, pointYs, tertiaryYs, secondaryYs);
                    composer.updateRememberedValue(cached);
                } else {
                    Logger.info("no value");
                    return null;
                }
            }
            ChartLayout layout = (ChartLayout) cached;

            // The handlers below are keyed on these State holders, not on the raw layout and flag.
            State layoutState = ComposeHelpers.rememberUpdated(layout, composer);
            boolean showSummaryFlag = showSummary;
            State showSummaryState = ComposeHelpers.rememberUpdated(showSummaryFlag, composer);

            LayoutPolicy measurePolicy = ColumnLayouts.measurePolicy(Arrangements.top, Alignments.start, composer, 0);
            int compositeHash = Long.hashCode(composer.compoundKeyHash);

            ScopeInfo scopeInfo = composer.currentCompositionLocalScope();
            Modifier chartModifierChain = ModifierUtils.materialize(composer, PointerDefaults.Default);
            ComposeNodeHolder.Companion.getClass();
            NodeFactory nodeFactory = NodeUpdaters.factory;

            composer.startDefaults();
            boolean inserting = composer.inserting;
            if (inserting) {
                composer.apply(nodeFactory);
            } else {
                composer.skipCurrentGroup();
            }
            ComposeUpdaters.set(NodeUpdaters.SetMeasurePolicy, composer, measurePolicy);
            ComposeUpdaters.set(NodeUpdaters.SetDensity, composer, scopeInfo);
            ComposeUpdaters.setKeyHash(composer, compositeHash, NodeUpdaters.SetCompositeKeyHash);
            ComposeUpdaters.applyUpdate(composer, NodeUpdaters.SetReusing);
            ComposeUpdaters.set(NodeUpdaters.SetModifier, composer, chartModifierChain);

            Integer selIdx = selectedIndex;
            Float selectedXAtIndex;
            if (selIdx != null) {
                int idxVal = selIdx.intValue();
                // X of the selected tick, looked up only when an index is given.
                selectedXAtIndex = (Float) CollectionUtils.getOrNull(idxVal, layout.xPositions);
            } else {
                selectedXAtIndex = null;
            }

            Composable captionContent = SampleListUtils.composableLambda(
                    1817825424,
                    new CaptionContent(pattern, contentDescription, fallbackLabel, colorScheme, 4),
                    composer
            );

            Context2 ctx2 = modifier;
            ChartSupport.rememberSeries(
                    selectedXAtIndex,
                    ctx2,
                    captionContent,
                    composer,
                    384
            );

            Modifier baseModifierFrame = Layouts.fillHeight(Layouts.FILL, 240.0f);
            State isEnabledState = isEnabled;
            Object isEnabledValue = isEnabledState.getValue();
            long fillColor = ((Boolean) isEnabledValue).booleanValue()
                    ? colorScheme.primary
                    : Colors.lerp(0.0f, colorScheme.outline);

            ThemeProvider themeTypography = (ThemeProvider) composer.consume(ThemeLocals.LOCAL_THEME);
            TextStyle briefLabelStyle = themeTypography.style;
            Color kotlinFillColor = new Color(fillColor);
            StyleModifier styleMod = new StyleModifier(
                    2.0f, kotlinFillColor, briefLabelStyle
            );
            Modifier styledFrame = baseModifierFrame.then(styleMod);

            // Each handler below is rebuilt only on the first pass or when the State it wraps
            // changes.
            boolean layoutChanged = composer.changed(layoutState);
            Object layoutTapCtrl = composer.rememberedValue();
            if (layoutChanged || layoutTapCtrl == sentinel) {
                layoutTapCtrl = new ClickHandler(layoutState, 4);
                composer.updateRememberedValue(layoutTapCtrl);
            }
            Callback layoutTap = (Callback) layoutTapCtrl;

            boolean summaryChanged = composer.changed(showSummaryState);
            Object summaryTapCtrl = composer.rememberedValue();
            if (summaryChanged || summaryTapCtrl == sentinel) {
                summaryTapCtrl = new ClickHandler(showSummaryState, 5);
                composer.updateRememberedValue(summaryTapCtrl);
            }
            Callback summaryTap = (Callback) summaryTapCtrl;

            boolean viewportTapChanged = composer.changed(chartState);
            Object viewportTapCtrl = composer.rememberedValue();
            if (viewportTapChanged || viewportTapCtrl == sentinel) {
                viewportTapCtrl = new ClickHandler(chartState, 6);
                composer.updateRememberedValue(viewportTapCtrl);
            }
            Callback viewportTap = (Callback) viewportTapCtrl;

            boolean drag2 = composer.changed(chartState);
            Object dragHandlerCtrl = composer.rememberedValue();
            if (drag2 || dragHandlerCtrl == sentinel) {
                dragHandlerCtrl = new DragHandler(chartState, 4);
                composer.updateRememberedValue(dragHandlerCtrl);
            }
            SuspendFunction2 dragStartEnd = (SuspendFunction2) dragHandlerCtrl;

            boolean selectChanged = composer.changed(onSelect);
            Object selectHandlerCtrl = composer.rememberedValue();
            if (selectChanged || selectHandlerCtrl == sentinel) {
                selectHandlerCtrl = new DragHandler(onSelect, 5);
                composer.updateRememberedValue(selectHandlerCtrl);
            }
            SuspendFunction2 selectHandler = (SuspendFunction2) selectHandlerCtrl;

            boolean changedOnDrag = composer.changed(onDrag);
            Object dragOnHandlerCtrl = composer.rememberedValue();
            if (changedOnDrag || dragOnHandlerCtrl == sentinel) {
                dragOnHandlerCtrl = new DragHandler(onDrag, 6);
                composer.updateRememberedValue(dragOnHandlerCtrl);
            }
            SuspendFunction2 onDragHandler = (SuspendFunction2) dragOnHandlerCtrl;

            ContentDescriptor descriptor = Descriptors.DEFAULT;

            styledFrame.getClass();
            chartData.getClass();
            layoutTap.getClass();
            summaryTap.getClass();
            viewportTap.getClass();
            dragStartEnd.getClass();
            selectHandler.getClass();
            onDragHandler.getClass();
            SelectionState selectionState = selection;
            selectionState.getClass();

            // Three pointer-input layers, each keyed on chartData, stacked in this order.
            TapGesture tapGesture = new TapGesture(layoutTap, viewportTap, chartData, dragStartEnd, 0);
            Modifier chainA = PointerInputs.pointerInput(styledFrame, chartData, tapGesture);

            Modifier chainB = PointerInputs.pointerInput(
                    chainA,
                    chartData,
                    new ModifierNode(
                            dragStartEnd,
                            chartData,
                            layoutTap,
                            viewportTap,
                            selectionState,
                            selectHandler,
                            scope,
                            onDragHandler
                    )
            );
            Modifier chainC = PointerInputs.pointerInput(
                    chainB,
                    chartData,
                    new Click(chartData, summaryTap, layoutTap, viewportTap, selectHandler, dragStartEnd)
            );

            // Created on the first pass only and never rebuilt, even if a different isEnabled
            // holder arrives later.
            Object enabledDecorCtrl = composer.rememberedValue();
            if (enabledDecorCtrl == sentinel) {
                enabledDecorCtrl = new DragHandler(isEnabled, 7);
                composer.updateRememberedValue(enabledDecorCtrl);
            }
            Modifier chainD = Canvases.decorate(chainC, (SuspendFunction2) enabledDecorCtrl);

            int dataSize = chartData.primary.size();
            boolean changeData = composer.changed(onReset);
            Object changeDataCtrl = composer.rememberedValue();
            if (changeData || changeDataCtrl == sentinel) {
                changeDataCtrl = new ClickHandler(onReset, 7);
                composer.updateRememberedValue(changeDataCtrl);
            }
            Callback onDataCallback = (Callback) changeDataCtrl;

            boolean changeHandler = composer.changed(onSelect);
            Object onHandlerCtrl = composer.rememberedValue();
            if (changeHandler || onHandlerCtrl == sentinel) {
                onHandlerCtrl = new DragHandler(onSelect, 8);
                composer.updateRememberedValue(onHandlerCtrl);
            }
            SuspendFunction2 onDataHandler = (SuspendFunction2) onHandlerCtrl;

            chainD.getClass();
            onDataCallback.getClass();
            onDataHandler.getClass();

            Modifier chainE = LazyModifiers.lazy(
                    ModifierUtils.withTransform(chainD, new ScrollTransform(dataSize, onDataCallback, onDataHandler)),
                    true,
                    null
            );

            // Strings are compared with changed(), while items and filter are compared with
            // changedInstance(). Plain | keeps every check running on each pass.
            boolean changeUnit = composer.changed(unit);
            boolean changeLabel = changeUnit | composer.changed(label);
            boolean changeCaption = changeLabel | composer.changed(caption);
            boolean changeItems = changeCaption | composer.changedInstance(items);
            boolean changeFilter = changeItems | composer.changedInstance(filter);

            Object desc = composer.rememberedValue();
            if (changeFilter || desc == sentinel) {
                DescriptionHolder holder = new DescriptionHolder(unit, label, caption, items, filter);
                composer.updateRememberedValue(holder);
                desc = holder;
            }
            Modifier chainF = SemanticsUtils.semantics(chainE, false, (SuspendFunction2) desc);

            // The painter is rebuilt when the layout instance, the data, the selected index or the
            // colour scheme changes.
            boolean changeSelection = composer.changedInstance(layout) | composer.changed(chartData) | composer.changed(selIdx) | composer.changed(colorScheme);
            Object painterCtrl = composer.rememberedValue();
            if (changeSelection || painterCtrl == sentinel) {
                ChartPainter painter = new ChartPainter(layout, chartData, selIdx, colorScheme, 4);
                composer.updateRememberedValue(painter);
                painterCtrl = painter;
            }
            Canvases.setContent(chainF, (SuspendFunction2) painterCtrl, composer, 0);

            // Each branch opens its own group key, the empty one included, so toggling showSummary
            // switches groups instead of reusing one.
            if (showSummaryFlag) {
                composer.startReplaceableGroup(2007711488);
                TextUtils.show(
                        BoxScopes.DEFAULT.wrap(modifier),
                        SampleListUtils.composableLambda(
                                486555568,
                                new SummaryContent(0, chartState, chartData),
                                composer
                        ),
                        composer,
                        56
                );
                composer.endReplaceableGroup(false);
            } else {
                composer.startReplaceableGroup(2008194871);
                composer.endReplaceableGroup(false);
            }

            composer.endReplaceableGroup(true);
        } else {
            composer.skipToGroupEnd();
        }

        return Unit.INSTANCE;
    }
}
