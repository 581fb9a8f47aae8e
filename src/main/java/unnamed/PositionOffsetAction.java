/*
 * One-argument callback that, given a PlacementContext, passes its item to track and then places
 * it at base plus delta with 0.0f and the stored layer function, returning Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class PositionOffsetAction extends Lambda implements ItemFilter {
    public final PlaceableItem item;
    public final long base;
    public final long delta;
    public final Function1 layer;

    public PositionOffsetAction(PlaceableItem item, long base, long delta, Function1 layer) {
        super(1);
        this.item = item;
        this.base = base;
        this.delta = delta;
        this.layer = layer;
    }

    @Override // unnamed.ItemFilter
    public final Object invoke(Object obj) {
        PlacementContext context = (PlacementContext) obj;
        long base = this.base;
        long delta = this.delta;
        PlaceableItem item = this.item;
        // Example: base (10, 20) plus delta (3, -5) places the item at (13, 15); the low-half mask
        // keeps a negative y from changing x.
        context.track(item);
        // Adds the packed x (high 32 bits) and y (low 32 bits) parts separately.
        item.placeAt(f01.c((long) ((int) (base >> 32) + (int) (delta >> 32)) << 32
                | (int) (base & 0xffffffffL) + (int) (delta & 0xffffffffL) & 0xffffffffL, item.offset), 0.0f, this.layer);
        return Unit.INSTANCE;
    }
}
