package unnamed;

/** R8 outline of a Kotlin data class's toString start, as CachedUnitRow calls it. */
public final class TextBuilders {
   private TextBuilders() {
   }

   public static StringBuilder start(String a, String b, String c, String d, String e) {
      StringBuilder builder = new StringBuilder(a);
      builder.append(b);
      builder.append(c);
      builder.append(d);
      builder.append(e);
      return builder;
   }
}
