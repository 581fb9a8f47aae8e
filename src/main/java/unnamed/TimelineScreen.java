/*
 * Composable content lambda for a timeline screen. Given the scaffold padding, it emits a column
 * holding, in order: an optional year selector, a filter row, an optional error banner and a
 * pull-to-refresh container that fills the remaining height. Values are read from the held State
 * objects on each run. View model callbacks are remembered method references that are rebuilt only
 * when the view model instance changes. Group starts and ends must stay paired, and remembered
 * slots must be read in the same order on every recomposition.
 */
package unnamed;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.State;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import kotlin.jvm.functions.Function0;
import kotlin.reflect.KFunction;

public final class TimelineScreen implements TriFunction {
    public final ComplianceViewModel viewModel;
    public final State yearState;
    public final State filterState;
    public final State selectedState;
    public final ItemFilter onYearSelected;
    public final State pagerState;
    public final State listState;
    public final State refreshingState;

    public TimelineScreen(ComplianceViewModel viewModel, State yearState, State filterState, State selectedState, ItemFilter onYearSelected, State pagerState, State listState, State refreshingState) {
        this.viewModel = viewModel;
        this.yearState = yearState;
        this.filterState = filterState;
        this.selectedState = selectedState;
        this.onYearSelected = onYearSelected;
        this.pagerState = pagerState;
        this.listState = listState;
        this.refreshingState = refreshingState;
    }

    @Override
    public final Object invoke(Object arg1, Object arg2, Object arg3) {
        PaddingValues padding = (PaddingValues) arg1;
        Composer composer = (Composer) arg2;
        int changed = (Integer) arg3;
        // When neither bit of mask 6 is set, no change information came in for padding, so it is
        // compared here. A result of 4 means changed and 2 means unchanged; for example, changed=0
        // with new padding becomes 4.
        if ((changed & 6) == 0) {
            changed |= composer.changed(padding) ? 4 : 2;
        }

        // The body is skipped only when changed & 0x13 equals 18, that is, bits 0x10 and 2 are set
        // and bit 0 is clear. For example, changed=2 gives 2, which is not 18, so the body runs.
        if (composer.shouldExecute((changed & 0x13) != 18, changed & 1)) {
            Modifier modifier = EmptyModifier.INSTANCE;
            Modifier padded = PaddingKt.padding(modifier, padding);
            MeasurePolicy policy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer, 0);
            int keyHash = composer.getCompoundKeyHash();
            CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composer, padded);
            Function0 factory = NodeProperties.FACTORY;

            // column node holding the year selector, the filter row, the banner and the refreshable content
            composer.startReusableNode();
            // On first insertion the column node is created with the factory. Otherwise the
            // existing node is reused, and the setters below update it in place.
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(NodeProperties.MEASURE_POLICY, composer, policy);
            NodeUpdater.set(NodeProperties.LOCALS, composer, locals);
            NodeUpdater.setKeyHash(composer, keyHash, NodeProperties.KEY_HASH);
            NodeUpdater.initialize(composer, NodeProperties.INIT);
            NodeUpdater.set(NodeProperties.MODIFIER, composer, materialized);

            Number year = (Integer) this.yearState.getValue();
            ComplianceViewModel viewModel = this.viewModel;
            Object empty = Composer.Companion.getEmpty();
            // Even with no year, an empty group with its own key is opened. This keeps the two
            // branches in separate groups, so slot reads after this point stay aligned across
            // recompositions.
            if (year == null) {
                composer.startReplaceGroup(-831120792);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-831120791);
                Integer selectedYear = year.intValue();
                boolean viewModelChanged = composer.changedInstance(viewModel);
                Object yearCallback = composer.rememberedValue();
                // The callback is rebuilt when the view model instance changed, or when the slot
                // still holds the empty sentinel on first composition.
                if (viewModelChanged || yearCallback == empty) {
                    MethodRef reference = new MethodRef(1, viewModel, ComplianceViewModel.class, "selectYears", "selectYears(I)V", 0, 25);
                    composer.updateRememberedValue(reference);
                    yearCallback = reference;
                }
                // The year selector is capped at 640 width, measured from the plain modifier
                // rather than the padded one.
                YearSelector.show(selectedYear, (ItemFilter) (KFunction) yearCallback, Sizing.limitWidth(modifier, 640.0F), composer, 0, 0);
                composer.endReplaceGroup();
            }

            TimelineFilter filter = (TimelineFilter) this.filterState.getValue();
            // The filter callback uses its own remembered slot, read in the same order on each
            // pass.
            boolean filterChanged = composer.changedInstance(viewModel);
            Object filterCallback = composer.rememberedValue();
            if (filterChanged || filterCallback == empty) {
                MethodRef reference = new MethodRef(1, viewModel, ComplianceViewModel.class, "selectFilter",
                        "selectFilter(Lio/github/sampledev/potable/ui/timeline/TimelineFilter;)V", 0, 26);
                composer.updateRememberedValue(reference);
                filterCallback = reference;
            }
            UiHelpers.filterRow(filter, (ItemFilter) (KFunction) filterCallback, Sizing.limitWidth(modifier, 640.0F), composer, 0);

            ErrorKind selected = (ErrorKind) this.selectedState.getValue();
            // Both branches open a group with a distinct key, and the single endReplaceGroup() below
            // closes whichever one was opened.
            if (selected == null) {
                composer.startReplaceGroup(-830933707);
            } else {
                composer.startReplaceGroup(-830933706);
                UiHelpers.banner(selected, composer, 0);
            }
            composer.endReplaceGroup();

            // The content lambda is remembered under a fixed key. It captures the view model, the
            // year callback and the pager and list states, and is then wrapped and handed to the
            // refresh container.
            ComposableLambda content = UiHelpers.rememberLambda(-1128731122, new TimelineContent(viewModel, this.onYearSelected, this.pagerState, this.listState, 17), composer);
            boolean refreshing = (Boolean) this.refreshingState.getValue();
            boolean refreshChanged = composer.changedInstance(viewModel);
            Object refreshCallback = composer.rememberedValue();
            if (refreshChanged || refreshCallback == empty) {
                NoArgMethodRef reference = new NoArgMethodRef(0, viewModel, ComplianceViewModel.class, "refresh", "refresh()V", 0, 1);
                composer.updateRememberedValue(reference);
                refreshCallback = reference;
            }
            // A weight of 1 with fill set to true makes the refresh container take the column
            // height left after the rows above it.
            RefreshContainer.show(refreshing, (NoArgFunction) (KFunction) refreshCallback, ColumnScopeInstance.INSTANCE.weight(EmptyModifier.INSTANCE, 1.0F, true), null, null, null,
                    UiHelpers.rememberLambda(-2051788441, new LambdaWrapper(content, 3), composer), composer, 1572864);
            // Closes the column node opened by startReusableNode; every child emitted above sits
            // between these two calls.
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }

        return UnitValue.INSTANCE;
    }
}
