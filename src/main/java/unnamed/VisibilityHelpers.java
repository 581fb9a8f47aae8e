package unnamed;

import androidx.compose.animation.EnterTransition;
import androidx.compose.animation.ExitTransition;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

/**
 * An outlined button shown through Compose's AnimatedVisibility (SearchSectionsKt.visibleButton), under the name the
 * search screen calls it by. The caller's flag word describes another parameter order (it marks the visibility as
 * static), so it is not passed on: the button compares its arguments itself.
 */
public final class VisibilityHelpers {
    private VisibilityHelpers() {
    }

    public static void animatedVisibility(Function0 onClick, Modifier modifier, boolean visible, Function3 content, EnterTransition enter,
            ExitTransition exit, String label, Shape shape, Composer composer, int changed) {
        SearchSectionsKt.visibleButton(onClick, modifier, visible, content, enter, exit, label, shape, composer, 0);
    }
}
