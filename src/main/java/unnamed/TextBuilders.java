package unnamed;

/** A Kotlin data class's toString start, outlined (Tables.newBuilder), as CachedUnitRow calls it. */
public final class TextBuilders {
   private TextBuilders() {
   }

   public static StringBuilder start(String a, String b, String c, String d, String e) {
      return Tables.newBuilder(a, b, c, d, e);
   }
}
