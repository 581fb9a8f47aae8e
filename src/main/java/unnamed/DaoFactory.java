/*
 * Creates a DAO for one slot of PotableDatabase each time it is invoked, passing every DAO the
 * same database. The index chosen at construction fixes which class is built.
 */
package unnamed;

import io.github.dorlaria.potable.data.local.PotableDatabase;
import kotlin.jvm.functions.Function0;

/** Builds one DAO of PotableDatabase for its lazy delegate: index 0 reading, 1 measurement, 2 sync. */
public final class DaoFactory implements Function0 {
   public final PotableDatabase database;
   public final int index;

   public DaoFactory(PotableDatabase database, int index) {
      this.database = database;
      this.index = index;
   }

   @Override
   public final Object invoke() {
      switch (this.index) {
         case 0:
            return new LocalDao(this.database);
         case 1:
            return new IoContext(this.database);
         case 2:
            return new DispatcherHolder(this.database);
         default:
            // Any index other than 0, 1 or 2 fails only when invoked, not when the factory is
            // constructed.
            throw new IllegalArgumentException("No DAO of index " + this.index);
      }
   }
}
