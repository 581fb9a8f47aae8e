package unnamed;

/** SqlConnection (androidx.sqlite.SQLiteConnection) under its short name; J() is prepare(). */
public interface lb2 extends SqlConnection {
   nb2 J(String sql);
}
