/*
 * A static helper with a private constructor. builder only forwards to Room and returns the
 * unbuilt builder for the caller to configure.
 */
package unnamed;

import android.content.Context;
import androidx.room.Room;
import androidx.room.RoomDatabase;

/** Room.databaseBuilder under the name ProviderFactory calls. */
public final class DatabaseFactory {
   private DatabaseFactory() {
   }

   public static <T extends RoomDatabase> RoomDatabase.Builder<T> builder(Context context, Class<T> type, String name) {
      return Room.databaseBuilder(context, type, name);
   }
}
