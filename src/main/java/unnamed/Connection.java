package unnamed;

/** SqlConnection (androidx.sqlite.SQLiteConnection) under the name PrelevementQueryTask uses; ActionContinuation closes one as a Closeable. */
public interface Connection extends SqlConnection, java.io.Closeable {
   @Override
   Statement prepare(String sql);

   @Override
   void close();
}
