package unnamed;

import androidx.room.EntityUpsertAdapter;

/** Room's EntityUpsertAdapter under the name its callers use: A inserts one entity, or updates the row of the same key. */
public final class UpsertAdapter<T> {
   public final EntityUpsertAdapter<T> delegate;

   public UpsertAdapter(zm<T> insertAdapter, UpdateAdapter<T> updateAdapter) {
      this.delegate = new EntityUpsertAdapter<>(insertAdapter, updateAdapter);
   }

   public final void A(lb2 connection, T entity) {
      this.delegate.upsert(ConnectionAdapter.raw(connection), entity);
   }
}
