/*
 * Describes a slice of an item list by start index and size. Construction checks that startIndex
 * is at least 0 and size is at least 1; for example, a size of 0 fails with the size message.
 */
package unnamed;

public final class SliceRange {
   public final int startIndex;
   public final int size;
   public final ItemList items;

   public SliceRange(int startIndex, int size, ItemList items) {
      this.startIndex = startIndex;
      this.size = size;
      this.items = items;
      if (startIndex < 0) {
         Checks.fail("startIndex should be >= 0");
      }

      if (size > 0) {
         return;
      }

      Checks.fail("size should be > 0");
   }
}
