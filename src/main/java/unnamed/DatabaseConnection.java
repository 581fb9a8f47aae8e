package unnamed;

/** SqlConnection (androidx.sqlite.SQLiteConnection) under the name WorkDbAction uses. */
public interface DatabaseConnection extends SqlConnection {
   @Override
   DatabaseStatement prepare(String sql);
}
