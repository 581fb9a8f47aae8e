/*
 * Concrete database that supplies the schema migration steps, a change tracker over nine tables,
 * the open helper and three lazily created DAOs. Each DAO getter reads its delegate, which is
 * built from a DaoFactory in the constructor. The tracker and clearAllTables name the same nine
 * tables, so a table added to one list belongs in the other.
 */
package io.github.dorlaria.potable.data.local;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import kotlin.reflect.KClass;
import unnamed.ClassRefs;
import unnamed.DaoFactory;
import unnamed.DispatcherHolder;
import unnamed.EmptyLists;
import unnamed.IoContext;
import unnamed.LocalDao;
import unnamed.MigrationStep;
import unnamed.OpenHelperFactory;
import unnamed.OpenHelperImpl;
import unnamed.SynchronizedLazy;
import unnamed.TableChangeTracker;

public final class PotableDatabase_Impl extends PotableDatabase {
   public final SynchronizedLazy readingDao$delegate;
   public final SynchronizedLazy measurementDao$delegate;
   public final SynchronizedLazy syncDao$delegate;

   /**
    * The factory's second argument selects the DAO: 0 feeds the reading getter, 1 the measurement
    * getter and 2 the sync getter.
    */
   public PotableDatabase_Impl() {
      DaoFactory readingFactory = new DaoFactory(this, 0);
      this.readingDao$delegate = new SynchronizedLazy(readingFactory);
      DaoFactory measurementFactory = new DaoFactory(this, 1);
      this.measurementDao$delegate = new SynchronizedLazy(measurementFactory);
      DaoFactory syncFactory = new DaoFactory(this, 2);
      this.syncDao$delegate = new SynchronizedLazy(syncFactory);
   }

   @Override
   public final List createAutoMigrations(LinkedHashMap autoMigrationSpecs) {
      // The steps form a chain from version 1 to version 5, one step per version bump. A version-1
      // database needs all four in order, and a version-3 database needs only the last two.
      ArrayList migrations = new ArrayList<>();
      migrations.add(new MigrationStep(1, 2, 10));
      migrations.add(new MigrationStep(2, 3, 11));
      migrations.add(new MigrationStep(3, 4, 12));
      migrations.add(new MigrationStep(4, 5, 13));
      return migrations;
   }

   @Override
   public final TableChangeTracker createInvalidationTracker() {
      LinkedHashMap shadowTables = new LinkedHashMap<>();
      LinkedHashMap viewTables = new LinkedHashMap<>();
      // The shadow and view maps are empty, so the tracker covers only the nine named tables.
      return new TableChangeTracker(this, shadowTables, viewTables, "suivi", "prelevement", "resultat", "synchro", "serie", "serie_point", "historique_prelevement", "historique_synchro", "prelevement_vu");
   }

   @Override
   public final OpenHelperFactory createOpenHelper() {
      return new OpenHelperImpl(this);
   }

   @Override
   public final Set getRequiredAutoMigrationSpecs() {
      return new LinkedHashSet<>();
   }

   @Override
   public final LinkedHashMap getRequiredTypeConverters() {
      // Maps each of the three DAO classes to the same shared empty list.
      LinkedHashMap converters = new LinkedHashMap<>();
      KClass readingDaoClass = ClassRefs.of(LocalDao.class);
      List empty = EmptyLists.EMPTY;
      converters.put(readingDaoClass, empty);
      converters.put(ClassRefs.of(IoContext.class), empty);
      converters.put(ClassRefs.of(DispatcherHolder.class), empty);
      return converters;
   }

   @Override
   public final IoContext getMeasurementDao() {
      return (IoContext) this.measurementDao$delegate.getValue();
   }

   @Override
   public final LocalDao getReadingDao() {
      return (LocalDao) this.readingDao$delegate.getValue();
   }

   @Override
   public final DispatcherHolder getSyncDao() {
      return (DispatcherHolder) this.syncDao$delegate.getValue();
   }

   @Override
   public final void clearAllTables() {
      performClear(false, "suivi", "prelevement", "resultat", "synchro", "serie", "serie_point", "historique_prelevement", "historique_synchro", "prelevement_vu");
   }
}
