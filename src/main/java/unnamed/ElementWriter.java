/*
 * Writes a Function2 source into a target under a Composer with flags, then finishes that target.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;

public interface ElementWriter {
    void write(Object target, Function2 source, Composer context, int flags);

    void finish(Object target);
}
