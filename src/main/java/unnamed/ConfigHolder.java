/*
 * Holds DEFAULT_CONFIG, one composable lambda built once at class load, untracked, with
 * Mode.DEFAULT as its block.
 */
package unnamed;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class ConfigHolder {

    public static final ComposableLambda DEFAULT_CONFIG;

    static {
        Mode mode = Mode.DEFAULT;
        DEFAULT_CONFIG = ComposableLambdaKt.composableLambdaInstance(210148896, false, mode);
    }

}
