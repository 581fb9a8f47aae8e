package unnamed;

import androidx.room.EntityInsertAdapter;
import androidx.sqlite.SQLiteStatement;

/**
 * Room's EntityInsertAdapter under its short name: B binds one entity to the insert statement
 * (bind), R inserts one entity on a connection (insert).
 */
public abstract class zm<T> extends EntityInsertAdapter<T> {
   public abstract void B(nb2 statement, T entity);

   @Override
   protected final void bind(SQLiteStatement statement, T entity) {
      B(StatementAdapter.of(statement), entity);
   }

   public final void R(lb2 connection, T entity) {
      insert(ConnectionAdapter.raw(connection), entity);
   }
}
