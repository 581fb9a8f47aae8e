package unnamed;

/** SqlConnection (androidx.sqlite.SQLiteConnection) under the name PrelevementQueryTask uses. */
public interface Connection extends SqlConnection {
   @Override
   Statement prepare(String sql);
}
