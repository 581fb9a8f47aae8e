package unnamed;

import androidx.compose.foundation.layout.BoxWithConstraintsKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function3;

/** Statics R8 merged under this short name: Kotlin's AutoCloseable.closeFinally (i) and foundation's BoxWithConstraints (a). */
public final class i60 {
   private i60() {
   }

   public static void i(AutoCloseable closeable, Throwable cause) {
      kotlin.jdk7.AutoCloseableKt.closeFinally(closeable, cause);
   }

   /** BoxWithConstraints(modifier, contentAlignment, content), at the top start when alignment is null. */
   public static void a(Modifier modifier, Alignment alignment, Function3 content, Composer composer, int changed) {
      BoxWithConstraintsKt.BoxWithConstraints(modifier, alignment, false, content, composer, changed, alignment == null ? 6 : 4);
   }
}
