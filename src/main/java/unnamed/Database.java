package unnamed;

/** SqlConnection (androidx.sqlite.SQLiteConnection) under the name SwitchFunction uses; rawQuery() is prepare(). */
public interface Database extends SqlConnection {
   DbStatement rawQuery(String sql);
}
