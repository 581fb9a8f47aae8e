/*
 * Casts the first object argument to an Object array and calls visitor.down on each element in
 * array order. The other arguments are unused. DEFAULT is a shared instance with flags 0, type 1
 * and ordinal 1.
 */
package unnamed;

import androidx.compose.runtime.Applier;
import androidx.compose.runtime.SlotWriter;

public final class ArrayValueNode extends BaseOp {

    public static final ArrayValueNode DEFAULT = new ArrayValueNode(0, 1, 1);

    public ArrayValueNode(int flags, int type, int ordinal) {
        super(flags, type, ordinal);
    }

    @Override
    public final void apply(OpArgs argument, Applier visitor, SlotWriter context, OpParams args, OpTracer descriptor) {
        Object[] array = (Object[]) argument.getObject(0);
        for (Object i : array) {
            visitor.down(i);
        }
    }
}
