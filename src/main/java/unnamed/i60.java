package unnamed;

/** Kotlin's AutoCloseable.closeFinally under its short name (i). */
public final class i60 {
   private i60() {
   }

   public static void i(AutoCloseable closeable, Throwable cause) {
      kotlin.jdk7.AutoCloseableKt.closeFinally(closeable, cause);
   }
}
