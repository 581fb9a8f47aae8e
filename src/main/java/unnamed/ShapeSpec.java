package unnamed;

import androidx.compose.ui.graphics.Shape;

/** Compose's Shape under the name its callers use. */
public interface ShapeSpec extends Shape {
}
