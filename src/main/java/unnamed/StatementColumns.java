package unnamed;

import java.util.ArrayList;
import java.util.List;

/** Room's SQLiteStatementUtil column lookups (columnIndexOf, getColumnIndexOrThrow) on a SqlStatement. */
public final class StatementColumns {
   private StatementColumns() {
   }

   /** The index of the named column, or -1; a name quoted in backticks also matches. */
   public static int columnIndexOf(SqlStatement statement, String name) {
      int count = statement.getColumnCount();
      for (int i = 0; i < count; i++) {
         if (name.equals(statement.getColumnName(i))) {
            return i;
         }
      }
      String quoted = "`" + name + "`";
      for (int i = 0; i < count; i++) {
         if (quoted.equals(statement.getColumnName(i))) {
            return i;
         }
      }
      return -1;
   }

   /** The index of the named column; a missing column throws IllegalArgumentException. */
   public static int columnIndex(SqlStatement statement, String name) {
      int index = columnIndexOf(statement, name);
      if (index >= 0) {
         return index;
      }
      List<String> names = new ArrayList<>();
      for (int i = 0; i < statement.getColumnCount(); i++) {
         names.add(statement.getColumnName(i));
      }
      throw new IllegalArgumentException("Column '" + name + "' does not exist. Available columns: " + names);
   }
}
