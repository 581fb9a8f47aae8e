package unnamed;

import android.content.res.Configuration;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import java.util.Locale;

/** Room's getColumnIndexOrThrow under the name SwitchFunction calls, and the composition's locale under ParameterFormatKt's. */
public final class Utils {
   private Utils() {
   }

   public static int columnIndex(DbStatement statement, String name) {
      return StatementColumns.columnIndex(statement, name);
   }

   /** The first locale of the composition's configuration (recomposed when it changes). */
   public static Locale currentLocale(Composer composer) {
      return ((Configuration) composer.consume(AndroidCompositionLocals_androidKt.getLocalConfiguration())).getLocales().get(0);
   }
}
