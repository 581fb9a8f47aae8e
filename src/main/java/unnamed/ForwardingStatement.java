/*
 * Passes every bind, step, read and reset call straight to the wrapped statement, keeping each
 * method's argument order (some binds take the value first, others the index). Only close differs:
 * it resets the statement and clears its bindings instead of closing it. The wrapped statement
 * therefore stays open and can be bound and stepped again.
 */
package unnamed;

public final class ForwardingStatement implements SqlStatement {
   public final SqlStatement delegate;

   public ForwardingStatement(SqlStatement delegate) {
      this.delegate = delegate;
   }

   @Override
   public final boolean step() {
      return this.delegate.step();
   }

   @Override
   public final void bindDouble(double value, int index) {
      this.delegate.bindDouble(value, index);
   }

   @Override
   public final void bindNull(int index) {
      this.delegate.bindNull(index);
   }

   @Override
   public final void close() {
      // Resetting first and then clearing bindings returns the statement to its start with no
      // leftover parameters. The delegate is never closed in this class.
      SqlStatement delegate = this.delegate;
      delegate.reset();
      delegate.clearBindings();
   }

   @Override
   public final void bindLong(int index, long value) {
      this.delegate.bindLong(index, value);
   }

   @Override
   public final void clearBindings() {
      this.delegate.clearBindings();
   }

   @Override
   public final byte[] getBlob(int index) {
      return this.delegate.getBlob(index);
   }

   @Override
   public final int getColumnCount() {
      return this.delegate.getColumnCount();
   }

   @Override
   public final String getColumnName(int index) {
      return this.delegate.getColumnName(index);
   }

   @Override
   public final double getDouble(int index) {
      return this.delegate.getDouble(index);
   }

   @Override
   public final long getLong(int index) {
      return this.delegate.getLong(index);
   }

   @Override
   public final void bindBlob(int index, byte[] value) {
      this.delegate.bindBlob(index, value);
   }

   @Override
   public final boolean isNull(int index) {
      return this.delegate.isNull(index);
   }

   @Override
   public final void bindText(String value, int index) {
      this.delegate.bindText(value, index);
   }

   @Override
   public final String getText(int index) {
      return this.delegate.getText(index);
   }

   @Override
   public final void reset() {
      this.delegate.reset();
   }

   @Override
   public final boolean isReadOnly() {
      return this.delegate.isReadOnly();
   }
}
