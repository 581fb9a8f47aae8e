/*
 * Adapts a work library transaction block to Task: run hands the database, work name and manager
 * to CancelWorkRunnable's private lambda through LibraryInternals.call, then returns Unit.
 */
package unnamed;

import androidx.work.impl.WorkDatabase;
import androidx.work.impl.WorkManagerImpl;
import kotlin.Unit;

/** CancelWorkRunnable.forNameInline's transaction block (private there): cancels each unfinished work of the name. */
public final class AlertCheckTask implements Task {
    public final WorkDatabase workDatabase;
    public final String name;
    public final WorkManagerImpl workManager;
    /**
     * Kept but never read; run does not pass it on.
     */
    public final int kind;

    public AlertCheckTask(WorkDatabase workDatabase, String name, WorkManagerImpl workManager, int kind) {
        this.workDatabase = workDatabase;
        this.name = name;
        this.workManager = workManager;
        this.kind = kind;
    }

    @Override
    public final Object run() {
        // The Class array lists the lambda's parameter types, in the same order as the arguments.
        LibraryInternals.call("androidx.work.impl.utils.CancelWorkRunnable", "forNameInline$lambda$0",
                new Class<?>[] {WorkDatabase.class, String.class, WorkManagerImpl.class}, workDatabase, name, workManager);
        // The call's own result is dropped; Unit matches the block's return.
        return Unit.INSTANCE;
    }
}
