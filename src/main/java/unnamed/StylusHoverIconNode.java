/*
 * Forwards an icon to the current pointer icon service whenever its onFocusChanged hook is called,
 * reading the service from the composition local at each call rather than caching it. It matches
 * keys 3 and 4 only, and provide returns a fixed string naming it.
 */
package unnamed;

import androidx.compose.ui.input.pointer.PointerIcon;
import androidx.compose.ui.input.pointer.PointerIconService;
import androidx.compose.ui.node.CompositionLocalConsumerModifierNodeKt;
import androidx.compose.ui.node.DpTouchBoundsExpansion;
import androidx.compose.ui.platform.CompositionLocalsKt;

public final class StylusHoverIconNode extends FocusNode {
	public StylusHoverIconNode(final PointerIcon ownerData, final DpTouchBoundsExpansion contentProviderSelector) {
		super(ownerData, contentProviderSelector);
	}

	@Override
	public final void onFocusChanged(final PointerIcon icon) {
		final PointerIconService stylusHoverIconModifierElement = (PointerIconService) CompositionLocalConsumerModifierNodeKt.currentValueOf(this, CompositionLocalsKt.getLocalPointerIconService());
		// The composition local can yield null, in which case the icon is dropped without error.
		if (stylusHoverIconModifierElement != null) {
			((PointerIconService) stylusHoverIconModifierElement).setIcon(icon);
		}
	}

	@Override
	public final boolean matchesKey(int key) {
		return key == 3 || key == 4;
	}

	@Override
	public final Object provide() {
		return "androidx.compose.ui.input.pointer.StylusHoverIcon";
	}
}
