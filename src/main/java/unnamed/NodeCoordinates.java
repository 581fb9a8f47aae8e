package unnamed;

import androidx.compose.ui.layout.LayoutCoordinates;

/** Compose's LayoutCoordinates under the name its callers use. */
public interface NodeCoordinates extends LayoutCoordinates {
}
