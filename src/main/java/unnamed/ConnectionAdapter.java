package unnamed;

import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

/**
 * A Room SQLiteConnection seen under every name the app's query code gives it (SqlConnection,
 * Connection, DatabaseConnection, Database). Its statements are StatementAdapters.
 */
public final class ConnectionAdapter implements SQLiteConnection, Connection, DatabaseConnection, Database {
   public final SQLiteConnection delegate;

   public ConnectionAdapter(SQLiteConnection delegate) {
      this.delegate = delegate;
   }

   /** The connection Room passed to a query block, as the query code's types; an adapter stays as it is. */
   public static ConnectionAdapter of(Object connection) {
      return connection instanceof ConnectionAdapter ? (ConnectionAdapter) connection : new ConnectionAdapter((SQLiteConnection) connection);
   }

   /** The SQLiteConnection under an adapter (or the connection itself). */
   public static SQLiteConnection raw(Object connection) {
      return connection instanceof ConnectionAdapter ? ((ConnectionAdapter) connection).delegate : (SQLiteConnection) connection;
   }

   /** A Room query block (SQLiteConnection to result) that runs block on the adapted connection. */
   public static kotlin.jvm.functions.Function1<SQLiteConnection, Object> block(kotlin.jvm.functions.Function1 block) {
      return connection -> block.invoke(of(connection));
   }

   @Override
   public StatementAdapter prepare(String sql) {
      SQLiteStatement statement = this.delegate.prepare(sql);
      return new StatementAdapter(statement, sql);
   }

   @Override
   public StatementAdapter rawQuery(String sql) {
      return prepare(sql);
   }

   @Override
   public void close() {
      this.delegate.close();
   }
}
