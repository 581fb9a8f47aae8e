package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.State;
import kotlin.Unit;

/** The chart's summary, a composable lambda: the visible range and the points within it. Only kind 0 is built. */
public final class SummaryContent implements jp0 {
    public final int kind;
    public final State range;
    public final tr data;

    public SummaryContent(int kind, State range, tr data) {
        this.kind = kind;
        this.range = range;
        this.data = data;
    }

    @Override
    public Object h(Object composer, Object changed) {
        ChartSupport.summaryText((wr) range.getValue(), data, (Composer) composer, 0);
        return Unit.INSTANCE;
    }
}
