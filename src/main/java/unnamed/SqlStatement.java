package unnamed;

/**
 * androidx.sqlite.SQLiteStatement as the app's query code calls it: bindText and bindDouble take
 * the value first and the 1-based index second; bindLong and bindBlob keep (index, value).
 */
public interface SqlStatement extends AutoCloseable {
   boolean step();

   void bindDouble(double value, int index);

   void bindNull(int index);

   @Override
   void close();

   void bindLong(int index, long value);

   void clearBindings();

   byte[] getBlob(int index);

   int getColumnCount();

   String getColumnName(int index);

   double getDouble(int index);

   long getLong(int index);

   void bindBlob(int index, byte[] value);

   boolean isNull(int index);

   void bindText(String value, int index);

   String getText(int index);

   void reset();

   /** True for a statement that only reads (SELECT, WITH, EXPLAIN). */
   boolean isReadOnly();
}
