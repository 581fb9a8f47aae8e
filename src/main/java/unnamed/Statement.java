package unnamed;

/** SqlStatement (androidx.sqlite.SQLiteStatement) under the name PrelevementQueryTask uses. */
public interface Statement extends SqlStatement {
}
