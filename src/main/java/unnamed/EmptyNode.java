/*
 * An operation with no effect beyond one visitor call. DEFAULT is the shared instance, built with
 * flags 0, type 0 and ordinal 3.
 */
package unnamed;

import androidx.compose.runtime.Applier;
import androidx.compose.runtime.SlotWriter;

public final class EmptyNode extends BaseOp {
    public static final EmptyNode DEFAULT = new EmptyNode(0, 0, 3);

    public EmptyNode(int flags, int type, int ordinal) {
        super(flags, type, ordinal);
    }

    @Override
    public final void apply(OpArgs argument, Applier visitor, SlotWriter context, OpParams args, OpTracer descriptor) {
        // Every argument is ignored. The only effect is visitor.reuse().
        visitor.reuse();
    }
}
