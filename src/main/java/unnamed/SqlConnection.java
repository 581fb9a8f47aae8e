package unnamed;

import java.io.Closeable;

/** androidx.sqlite.SQLiteConnection as the app's query code calls it: prepare gives a SqlStatement. */
public interface SqlConnection extends Closeable {
   SqlStatement prepare(String sql);

   @Override
   void close();
}
