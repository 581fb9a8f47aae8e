package unnamed;

/** A Kotlin data class's hashCode step, outlined, as CachedUnitRow calls it. */
public final class HashCodes {
   private HashCodes() {
   }

   /** (accumulator + value's hash) * multiplier. */
   public static int mix(int accumulator, int multiplier, String value) {
      return (accumulator + value.hashCode()) * multiplier;
   }
}
