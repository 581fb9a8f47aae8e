package unnamed;

/** A Kotlin data class's hashCode and toString steps, outlined, as ResultEntity calls them. */
public final class HashCombiner {
   private HashCombiner() {
   }

   /** (accumulator + value's hash) * multiplier. */
   public static int combine(int accumulator, int multiplier, String value) {
      return (accumulator + value.hashCode()) * multiplier;
   }

   public static void appendAll(StringBuilder builder, String a, String b, String c, String d) {
      builder.append(a);
      builder.append(b);
      builder.append(c);
      builder.append(d);
   }
}
