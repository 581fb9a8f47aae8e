package unnamed;

import androidx.room.EntityDeleteOrUpdateAdapter;
import androidx.sqlite.SQLiteStatement;

/** Room's EntityDeleteOrUpdateAdapter in the manner of zm: B binds one entity to the UPDATE statement. */
public abstract class UpdateAdapter<T> extends EntityDeleteOrUpdateAdapter<T> {
   public abstract void B(nb2 statement, T entity);

   @Override
   protected final void bind(SQLiteStatement statement, T entity) {
      B(StatementAdapter.of(statement), entity);
   }
}
