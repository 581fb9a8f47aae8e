package unnamed;

import androidx.room.EntityDeleteOrUpdateAdapter;
import androidx.sqlite.SQLiteStatement;

/** Room's EntityDeleteOrUpdateAdapter in the manner of InsertAdapter: bind binds one entity to the UPDATE statement. */
public abstract class UpdateAdapter<T> extends EntityDeleteOrUpdateAdapter<T> {
   public abstract void bind(SqlStatement statement, T entity);

   @Override
   protected final void bind(SQLiteStatement statement, T entity) {
      bind((SqlStatement) StatementAdapter.of(statement), entity);
   }
}
