package unnamed;

/** SqlStatement (androidx.sqlite.SQLiteStatement) under the name WorkDbAction uses. */
public interface DatabaseStatement extends SqlStatement {
}
