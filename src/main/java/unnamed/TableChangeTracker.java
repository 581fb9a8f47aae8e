/*
 * Adds nothing to InvalidationTracker. Its constructor passes the database, the shadow-table and
 * view-table maps and the observed table names straight to the superclass.
 */
package unnamed;

import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import java.util.Map;
import java.util.Set;

/** Room's InvalidationTracker under the name PotableDatabase_Impl's createInvalidationTracker() returns. */
public final class TableChangeTracker extends InvalidationTracker {
   public TableChangeTracker(RoomDatabase database, Map<String, String> shadowTables, Map<String, Set<String>> viewTables, String... tableNames) {
      super(database, shadowTables, viewTables, tableNames);
   }
}
