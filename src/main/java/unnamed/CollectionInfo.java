/*
 * An immutable pair of row and column counts with value equality, where two instances are equal
 * exactly when both counts match.
 */
package unnamed;

public final class CollectionInfo {
   public final int rowCount;
   public final int columnCount;

   public CollectionInfo(int rowCount, int columnCount) {
      super();
      this.rowCount = rowCount;
      this.columnCount = columnCount;
   }

   @Override
   public final int hashCode() {
      int result = Integer.hashCode(this.rowCount);
      // For example, 2 rows and 3 columns hash to 2 * 31 + 3 = 65.
      result = result * 31 + Integer.hashCode(this.columnCount);
      return result;
   }

   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder("CollectionInfo(rowCount=").append(this.rowCount).append(", columnCount=");
      return Tables.closeWithInt(builder, this.columnCount, ')');
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof CollectionInfo)) {
         return false;
      } else {
         CollectionInfo info = (CollectionInfo) other;
         if (this.rowCount != info.rowCount) {
            return false;
         } else {
            return this.columnCount == info.columnCount;
         }
      }
   }
}
