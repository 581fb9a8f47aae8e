package unnamed;

import androidx.room.util.DBUtil;
import kotlin.coroutines.Continuation;

/**
 * Room's performSuspending called the way its continuation frame (RetryContinuation) re-enters it:
 * the continuation first, then the database, the read-only and in-transaction flags and the block,
 * which gets the connection as a ConnectionAdapter.
 */
public final class RetryLoop {
   private RetryLoop() {
   }

   public static Object retry(Continuation continuation, ItemSource source, boolean isReadOnly, boolean inTransaction, ItemFilter block) {
      return DBUtil.performSuspending(source, isReadOnly, inTransaction, ConnectionAdapter.block(block), continuation);
   }
}
