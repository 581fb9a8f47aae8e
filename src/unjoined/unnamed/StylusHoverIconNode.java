package unnamed;

public final class StylusHoverIconNode extends FocusNode {
	public StylusHoverIconNode(final NodeContext ownerData, final NodeOptions contentProviderSelector) {
		super(ownerData, contentProviderSelector);
	}

	@Override
	public final void onFocusChanged(final Icon icon) {
		// With no element provided, the icon change is dropped. The provided element must
		// implement IconHolder.
		final Element stylusHoverIconModifierElement = (Element) CommonUtils.currentValueOf(this, HoverIconKeys.iconService);
		if (stylusHoverIconModifierElement != null) {
			((IconHolder) stylusHoverIconModifierElement).icon = icon;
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
