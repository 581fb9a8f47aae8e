package unnamed;

/** Room's SQLiteConnectionUtil.getTotalChangedRows under the name WorkDbAction calls. */
public final class ConnectionUtils {
   private ConnectionUtils() {
   }

   /** The rows changed by the last INSERT, UPDATE or DELETE run on this connection. */
   public static int changes(SqlConnection connection) {
      SqlStatement statement = connection.prepare("SELECT changes()");
      try {
         statement.step();
         return (int) statement.getLong(0);
      } finally {
         statement.close();
      }
   }
}
