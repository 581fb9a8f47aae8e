/*
 * Composable lambda that passes its stored draw node, size and two box alignments to
 * BoxDrawer.draw, together with the current Composer.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class BoxDrawAction implements Function2 {
    public final DrawNode drawNode;
    public final float size;
    public final BoxAlignment horizontal;
    public final BoxAlignment vertical;

    public BoxDrawAction(DrawNode drawNode, float size, BoxAlignment horizontal, BoxAlignment vertical, int mask) {
        this.drawNode = drawNode;
        this.size = size;
        this.horizontal = horizontal;
        this.vertical = vertical;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer context = (Composer) obj;
        ((Integer) obj2).getClass();
        int flags = ChangedFlags.update(3457);
        BoxDrawer.draw(this.drawNode, this.size, this.horizontal, this.vertical, context, flags);
        return Unit.INSTANCE;
    }
}
