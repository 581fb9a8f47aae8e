/*
 * Adapts a Kotlin Function0 so the block can run wherever a Runnable is expected.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

/** A Kotlin block handed to RoomDatabase.runInTransaction(Runnable). */
public final class TransactionWrapper implements Runnable {
    public final int kind;
    public final Function0 block;

    public TransactionWrapper(int kind, Function0 block) {
        this.kind = kind;
        this.block = block;
    }

    @Override
    public final void run() {
        // The block's result is discarded.
        block.invoke();
    }
}
