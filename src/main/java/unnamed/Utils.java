package unnamed;

/** Room's getColumnIndexOrThrow under the name SwitchFunction calls. */
public final class Utils {
   private Utils() {
   }

   public static int columnIndex(DbStatement statement, String name) {
      return StatementColumns.columnIndex(statement, name);
   }
}
