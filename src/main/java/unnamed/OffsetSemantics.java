package unnamed;

import androidx.compose.foundation.Magnifier_androidKt;
import androidx.compose.ui.semantics.SemanticsPropertyKey;

/** The semantics key of a magnifier's position in the root (Compose's MagnifierPositionInRoot). */
public final class OffsetSemantics {
    public static final SemanticsPropertyKey POSITION_KEY = Magnifier_androidKt.getMagnifierPositionInRoot();

    private OffsetSemantics() {
    }
}
