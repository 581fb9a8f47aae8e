package unnamed;

import androidx.compose.ui.Alignment;
import androidx.compose.ui.unit.LayoutDirection;
import kotlin.jvm.functions.Function2;

/**
 * The alignment of a spaced Arrangement (Arrangement.spacedBy(space, alignment)): the offset of content of the given
 * size in the remaining space. Kind 0 (the only one built) is Alignment.Start.
 */
public final class AlignLambda implements Function2 {
    public final int arity;
    public final byte kind;

    public AlignLambda(int arity, byte kind) {
        this.arity = arity;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object size, Object layoutDirection) {
        return Alignment.Companion.getStart().align(0, ((Number) size).intValue(), (LayoutDirection) layoutDirection);
    }
}
