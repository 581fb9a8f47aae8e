/*
 * Value wrapper for two ints packed into one long, with high in the upper 32 bits and low in the
 * lower 32.
 */
package unnamed;

public final class PackedInts {
   public final long packed;

   public PackedInts(long packed) {
      this.packed = packed;
   }

   public static long pack(int high, int low) {
      // Masking low keeps a negative value from sign-extending: pack(1, -1) is 0x00000001FFFFFFFF,
      // whereas an unmasked -1 would set all 64 bits.
      return low & 0xffffffffL | (long) high << 32;
   }

   @Override
   public final boolean equals(Object other) {
      if (other instanceof PackedInts) {
         long otherPacked = ((PackedInts) other).packed;
         if (this.packed == otherPacked) {
            return true;
         }
      }
      return false;
   }

   @Override
   public final int hashCode() {
      return Long.hashCode(this.packed);
   }

   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder("(");
      long packed = this.packed;
      // Prints the two halves as (high, low), for example (1, -1).
      return Tables.endWith(builder.append((int) (packed >> 32)).append(", "), (int) (packed & 0xffffffffL), ')');
   }
}
