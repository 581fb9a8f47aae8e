package unnamed;

import androidx.room.RoomDatabase;
import androidx.room.RoomOpenDelegateMarker;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.sqlite.SQLiteConnection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import kotlin.reflect.KClass;

/**
 * Room's RoomDatabase under the name PotableDatabase extends. It takes the generated code's hooks
 * under the names PotableDatabase_Impl overrides: createOpenHelper() is Room 2.7's
 * createOpenDelegate(), createAutoMigrations takes a LinkedHashMap, and getRequiredTypeConverters
 * maps each DAO's KClass to its converters' KClasses.
 */
public abstract class ItemSource extends RoomDatabase {
   /**
    * Room's coroutine scope and connection manager, which RoomDatabase keeps to itself; its close
    * (ActionContinuation kind 15, onClosed) reads them under these names. Room's own close does
    * that work for the app's database, so nothing sets them here.
    */
   public kotlinx.coroutines.CoroutineScope scope;
   public ConnectionManager connectionManager;

   /** Stops the invalidation tracker, as onClosed does before closing the pool. */
   public void release() {
      getInvalidationTracker().stop$room_runtime_release();
   }

   /** The open delegate that creates, checks and migrates the schema. */
   protected abstract OpenHelperFactory createOpenHelper();

   public abstract List createAutoMigrations(LinkedHashMap autoMigrationSpecs);

   @Override
   protected final RoomOpenDelegateMarker createOpenDelegate() {
      return createOpenHelper();
   }

   @Override
   public final List<Migration> createAutoMigrations(Map<KClass<? extends AutoMigrationSpec>, ? extends AutoMigrationSpec> autoMigrationSpecs) {
      LinkedHashMap<Object, Object> specs = new LinkedHashMap<>(autoMigrationSpecs);
      return createAutoMigrations(specs);
   }

   @Override
   protected final Map<KClass<?>, List<KClass<?>>> getRequiredTypeConverterClasses() {
      // The generated map is already keyed by KClass (ClassRefs.of), so it is handed over as is.
      return (Map) getRequiredTypeConverters();
   }

   /** Starts the invalidation tracker on a newly opened connection (the open delegate's onOpen). */
   public final void initInvalidationTracker(SQLiteConnection connection) {
      internalInitInvalidationTracker(connection);
   }
}
