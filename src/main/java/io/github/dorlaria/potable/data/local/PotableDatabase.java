/*
 * Abstract database base that exposes three DAOs and answers freshness questions under one lock. A
 * version is fresh for a table only if it is no older than the last clear and no older than the
 * table's last recorded change. It is fresh for a key within that table only if, in addition, it
 * is no older than the key's recorded change.
 */
package io.github.dorlaria.potable.data.local;

import java.util.HashMap;
import java.util.concurrent.atomic.AtomicLong;

import unnamed.DatabaseInitializer;
import unnamed.DispatcherHolder;
import unnamed.IoContext;
import unnamed.ItemSource;
import unnamed.LocalDao;
import unnamed.NameKey;

public abstract class PotableDatabase extends ItemSource implements DatabaseInitializer {
   public long clearedBefore;
   public final AtomicLong clock = new AtomicLong();
   public final Object lock = new Object();
   public final HashMap tableTimes = new HashMap<>();
   public final HashMap pairTimes = new HashMap<>();

   public abstract IoContext getMeasurementDao();

   public abstract LocalDao getReadingDao();

   public abstract DispatcherHolder getSyncDao();

   /**
    * Opens the database now, on the calling thread, so that its schema is created or migrated
    * before the start-up work reads it.
    */
   @Override
   public final void initialize() {
      getOpenHelper().getWritableDatabase();
   }

   /**
    * Missing table entries count as time 0. Example: with clearedBefore 5 and a table time of 7,
    * version 6 is stale and version 8 is fresh, while version 4 is stale because it precedes the
    * clear.
    */
   public final boolean isTableFresh(long version, String tableName) {
      boolean fresh;
      synchronized (this.lock) {
         if (this.clearedBefore <= version) {
            Long tableTime = (Long) this.tableTimes.get(tableName);
            fresh = (tableTime != null ? tableTime.longValue() : 0L) <= version;
         } else {
            fresh = false;
         }
      }
      return fresh;
   }

   public final boolean isPairFresh(long version, String tableName, String key) {
      boolean fresh;
      synchronized (this.lock) {
         // Java monitors are reentrant, so calling isTableFresh while this thread already holds
         // the lock does not deadlock.
         if (this.isTableFresh(version, tableName)) {
            Long pairTime = (Long) this.pairTimes.get(new NameKey(tableName, key));
            fresh = (pairTime != null ? pairTime.longValue() : 0L) <= version;
         } else {
            fresh = false;
         }
      }
      return fresh;
   }
}
