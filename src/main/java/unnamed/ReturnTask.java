/*
 * A Room connection block that sets schedule_requested_at to -1 on each workspec row whose state
 * is not 2, 3 or 5, then returns the changed-row count.
 */
package unnamed;

import androidx.room.util.SQLiteConnectionUtil;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;
import kotlin.jvm.functions.Function1;

/** WorkSpecDao_Impl.resetScheduledState's block: unfinished work is no longer scheduled; gives the changed rows. */
public final class ReturnTask implements Function1 {
    public final int kind;

    public ReturnTask(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object connection) {
        SQLiteStatement statement = ((SQLiteConnection) connection).prepare("UPDATE workspec SET schedule_requested_at=-1 WHERE state NOT IN (2, 3, 5)");
        try {
            statement.step();
            // Read after the single step, so the count reflects this update.
            return SQLiteConnectionUtil.getTotalChangedRows((SQLiteConnection) connection);
        } finally {
            // In finally, so the statement is released even when step throws.
            statement.close();
        }
    }
}
