package unnamed;

import androidx.compose.ui.graphics.drawscope.ContentDrawScope;

/** Compose's ContentDrawScope under the name its callers use. */
public interface CanvasScope extends ContentDrawScope {
}
