package unnamed;

import androidx.room.EntityInsertAdapter;
import androidx.sqlite.SQLiteStatement;

/**
 * Room's EntityInsertAdapter on the app's SqlStatement and SqlConnection: bind binds one entity to
 * the insert statement, insert inserts one entity on a connection.
 */
public abstract class InsertAdapter<T> extends EntityInsertAdapter<T> {
   public abstract void bind(SqlStatement statement, T entity);

   @Override
   protected final void bind(SQLiteStatement statement, T entity) {
      bind((SqlStatement) StatementAdapter.of(statement), entity);
   }

   public final void insert(SqlConnection connection, T entity) {
      insert(ConnectionAdapter.raw(connection), entity);
   }
}
