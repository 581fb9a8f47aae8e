package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.State;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** The chart's summary, a composable lambda: the visible range and the points within it. Only kind 0 is built. */
public final class SummaryContent implements Function2 {
    public final int kind;
    public final State range;
    public final ChartData data;

    public SummaryContent(int kind, State range, ChartData data) {
        this.kind = kind;
        this.range = range;
        this.data = data;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        ChartSupport.summaryText((ValueRange) range.getValue(), data, (Composer) composer, 0);
        return Unit.INSTANCE;
    }
}
