/*
 * On first lookup, gives each class its own CacheHolder, whose soft reference starts out empty.
 */
package unnamed;

import java.lang.ref.SoftReference;

public final class SoftHolderValue extends ClassValue {
   @Override
   public final Object computeValue(Class type) {
      CacheHolder holder = new CacheHolder();
      holder.reference = new SoftReference<>(null);
      return holder;
   }
}
