package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.State;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Composable lambdas (Composer, changed) of the timeline screen, chosen by kind. 17: the
 * refreshable content, the history that pagerState holds (TimelineSectionsKt.timelineList).
 */
public final class TimelineContent implements Function2 {
    public final ComplianceViewModel viewModel;
    public final ItemFilter onYearSelected;
    public final State pagerState;
    public final State listState;
    public final int kind;

    public TimelineContent(ComplianceViewModel viewModel, ItemFilter onYearSelected, State pagerState, State listState, int kind) {
        this.viewModel = viewModel;
        this.onYearSelected = onYearSelected;
        this.pagerState = pagerState;
        this.listState = listState;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object arg1, Object arg2) {
        Composer composer = (Composer) arg1;
        int changed = ((Number) arg2).intValue();
        if (this.kind != 17) {
            throw new IllegalStateException("TimelineContent kind " + this.kind);
        }
        // The captured values never change for one lambda, so an unchanged call is skipped.
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            TimelineSectionsKt.timelineList(this.viewModel, this.onYearSelected, this.pagerState.getValue(), this.listState.getValue(), composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
