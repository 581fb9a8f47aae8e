package unnamed;

/** Kotlin data classes' hashCode and toString steps, outlined, under the name their callers use. */
public final class Tables {
   private Tables() {
   }

   /** (accumulator + value) * multiplier: one int field's step of a data class hashCode. */
   public static int combineInt(int value, int accumulator, int multiplier) {
      return (accumulator + Integer.hashCode(value)) * multiplier;
   }

   /** (accumulator + value's hash) * multiplier: one float field's step of a data class hashCode. */
   public static int combineFloat(float value, int accumulator, int multiplier) {
      return (accumulator + Float.hashCode(value)) * multiplier;
   }

   /** Appends the last int field and the closing char, and gives the string. */
   public static String closeWithInt(StringBuilder builder, int value, char end) {
      builder.append(value);
      builder.append(end);
      return builder.toString();
   }

   public static String endWith(StringBuilder builder, int value, char end) {
      return closeWithInt(builder, value, end);
   }

   /** Appends the last float field and the closing char, and gives the string. */
   public static String closeWithFloat(StringBuilder builder, float value, char end) {
      builder.append(value);
      builder.append(end);
      return builder.toString();
   }

   public static StringBuilder newBuilder(String a, String b, String c, String d, String e) {
      StringBuilder builder = new StringBuilder(a);
      builder.append(b);
      builder.append(c);
      builder.append(d);
      builder.append(e);
      return builder;
   }

   /** Appends the last value and the closing text, and gives the string. */
   public static String finish(StringBuilder builder, String value, String end) {
      builder.append(value);
      builder.append(end);
      return builder.toString();
   }

   /** (accumulator + hash of value) * multiplier: one long field's step of a data class hashCode. */
   public static int hash(int accumulator, int multiplier, long value) {
      return (accumulator + Long.hashCode(value)) * multiplier;
   }

   public static String concat(String a, String b, String c) {
      return a + b + c;
   }
}
