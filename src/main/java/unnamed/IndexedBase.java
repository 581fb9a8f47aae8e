/*
 * An abstract base that stores one fixed int index for its subclasses.
 */
package unnamed;

public abstract class IndexedBase {
   public final int index;

   public IndexedBase(int index) {
      super();
      this.index = index;
   }
}
