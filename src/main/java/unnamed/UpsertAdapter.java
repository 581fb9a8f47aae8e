package unnamed;

import androidx.room.EntityUpsertAdapter;

/** Room's EntityUpsertAdapter on the app's SqlConnection: upsert inserts one entity, or updates the row of the same key. */
public final class UpsertAdapter<T> {
   public final EntityUpsertAdapter<T> delegate;

   public UpsertAdapter(InsertAdapter<T> insertAdapter, UpdateAdapter<T> updateAdapter) {
      this.delegate = new EntityUpsertAdapter<>(insertAdapter, updateAdapter);
   }

   public final void upsert(SqlConnection connection, T entity) {
      this.delegate.upsert(ConnectionAdapter.raw(connection), entity);
   }
}
