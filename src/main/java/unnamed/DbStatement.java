package unnamed;

/** SqlStatement (androidx.sqlite.SQLiteStatement) under the name SwitchFunction uses; moveToNext() is step(). */
public interface DbStatement extends SqlStatement {
   boolean moveToNext();
}
