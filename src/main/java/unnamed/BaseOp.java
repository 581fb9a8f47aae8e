package unnamed;

import androidx.compose.runtime.Applier;
import androidx.compose.runtime.SlotWriter;

/** Compose's changelist Operation (Java cannot extend the real one): its int and object argument counts, and apply (execute). */
public abstract class BaseOp {
    public final int ints;
    public final int objects;

    /** extra is the default-argument mask of the counts. */
    public BaseOp(int ints, int objects, int extra) {
        this.ints = ints;
        this.objects = objects;
    }

    public abstract void apply(OpArgs args, Applier applier, SlotWriter slots, OpParams rememberManager, OpTracer errorContext);
}
