/*
 * Wraps a Room SQLiteStatement and forwards every call to it, so that one object can serve as each
 * of the app's statement types. Both argument orders of bindText and bindDouble end in the
 * delegate's (index, value) call. moveToNext is another name for step. isReadOnly judges only from
 * the SQL text given at construction, so an adapter built by of() has no text and reports false.
 */
package unnamed;

import androidx.sqlite.SQLiteStatement;
import java.util.Locale;

/**
 * A Room SQLiteStatement seen under every name the app's query code gives it (SqlStatement,
 * Statement, DatabaseStatement, DbStatement): it takes bindText and bindDouble both as
 * (value, index), the query code's order, and as (index, value), SQLiteStatement's order.
 */
public final class StatementAdapter implements SQLiteStatement, Statement, DatabaseStatement, DbStatement {
   /**
    * The statement that every call goes to; apart from sql the adapter keeps no state of its own.
    */
   public final SQLiteStatement delegate;
   /**
    * The statement's SQL, or null when the adapter was built by of(); only isReadOnly reads it.
    */
   public final String sql;

   public StatementAdapter(SQLiteStatement delegate, String sql) {
      this.delegate = delegate;
      this.sql = sql;
   }

   /** A statement Room prepared, as the query code's types; an adapter stays as it is. */
   public static StatementAdapter of(SQLiteStatement statement) {
      // An adapter is returned as it is instead of being wrapped again, so of(of(s)) is the same
      // object as of(s).
      return statement instanceof StatementAdapter ? (StatementAdapter) statement : new StatementAdapter(statement, null);
   }

   @Override
   public boolean step() {
      return this.delegate.step();
   }

   @Override
   public boolean moveToNext() {
      // Advances exactly as step does: true while a row is available.
      return this.delegate.step();
   }

   @Override
   public void bindText(String value, int index) {
      // The query code's (value, index) order is swapped into SQLiteStatement's (index, value).
      this.delegate.bindText(index, value);
   }

   @Override
   public void bindText(int index, String value) {
      this.delegate.bindText(index, value);
   }

   @Override
   public void bindDouble(double value, int index) {
      // Same swap as bindText: bindDouble(2.5, 1) binds 2.5 to parameter 1.
      this.delegate.bindDouble(index, value);
   }

   @Override
   public void bindDouble(int index, double value) {
      this.delegate.bindDouble(index, value);
   }

   @Override
   public void bindLong(int index, long value) {
      this.delegate.bindLong(index, value);
   }

   @Override
   public void bindBlob(int index, byte[] value) {
      this.delegate.bindBlob(index, value);
   }

   @Override
   public void bindNull(int index) {
      this.delegate.bindNull(index);
   }

   @Override
   public byte[] getBlob(int index) {
      return this.delegate.getBlob(index);
   }

   @Override
   public double getDouble(int index) {
      return this.delegate.getDouble(index);
   }

   @Override
   public long getLong(int index) {
      return this.delegate.getLong(index);
   }

   @Override
   public String getText(int index) {
      return this.delegate.getText(index);
   }

   @Override
   public boolean isNull(int index) {
      return this.delegate.isNull(index);
   }

   @Override
   public int getColumnCount() {
      return this.delegate.getColumnCount();
   }

   @Override
   public String getColumnName(int index) {
      return this.delegate.getColumnName(index);
   }

   @Override
   public int getColumnType(int index) {
      return this.delegate.getColumnType(index);
   }

   @Override
   public void reset() {
      this.delegate.reset();
   }

   @Override
   public void clearBindings() {
      this.delegate.clearBindings();
   }

   @Override
   public boolean isReadOnly() {
      if (this.sql == null) {
         // With no SQL text there is nothing to judge by, so the statement counts as possibly
         // writing.
         return false;
      }
      // Locale.ROOT keeps the upper-casing independent of the device locale, so "  with x as
      // (...)" becomes "WITH X AS (...)" and counts as read-only.
      String head = this.sql.trim().toUpperCase(Locale.ROOT);
      return head.startsWith("SELECT") || head.startsWith("WITH") || head.startsWith("EXPLAIN");
   }

   @Override
   public void close() {
      this.delegate.close();
   }
}
