package unnamed;

/** SqlStatement (androidx.sqlite.SQLiteStatement) under its short name; E() is step(). */
public interface nb2 extends SqlStatement {
   boolean E();
}
