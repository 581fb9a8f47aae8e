/*
 * Measures one piece of content so that it can extend past the available width and be scrolled
 * horizontally. measure compares the content's widest intrinsic size with the incoming maximum
 * width, lifts that maximum when the content does not fit, and reports a layout no wider than the
 * original maximum. Placing the possibly wider measured result is handed to a ScrollLayoutBlock
 * built from this modifier, the measure scope, the measured item and the clipped width. The four
 * constructor values also drive equals, hashCode and toString.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class HorizontalScrollLayoutModifier implements LayoutMeasurer {
	public final Task textLayoutResultProvider;
	public final int cursorOffset;
	public final ScrollerPosition scrollerPosition;
	public final TransformedTextInfo transformedText;

	public HorizontalScrollLayoutModifier(
		final ScrollerPosition scrollerPosition,
		final int cursorOffset,
		final TransformedTextInfo transformedText,
		final Task textLayoutResultProvider
	) {
		this.scrollerPosition = scrollerPosition;
		this.cursorOffset = cursorOffset;
		this.transformedText = transformedText;
		this.textLayoutResultProvider = textLayoutResultProvider;
	}

	@Override
	public final MeasuredLayout measure(final MeasureContext $this$measure, final MeasurableNode measurable, long constraints) {
		// Kept because constraints may be replaced below; the reported width is clipped to this
		// original maximum.
		final long originalConstraints = constraints;

		// The widest size the content wants when it is given the full available height.
		int width = measurable.maxIntrinsicWidth(ConstraintUtils.maxHeight(constraints));

		long constraints2;
		// Strict less-than: content exactly as wide as the maximum also takes the unbounded
		// branch.
		if(width < ConstraintUtils.maxWidth(constraints)) {
			//The content fits: keep the incoming constraints
			constraints2 = constraints;
		}
		else {
			//The content is wider than the available space: let it measure with an unbounded maximum width
			constraints2 = ConstraintUtils.copy(constraints, 0, Integer.MAX_VALUE, 0, 0, 13);
		}

		PlacedItem measuredText = measurable.measure(constraints2);
		// Worked example: with a maximum of 300 and content 500 wide, the text is measured at 500
		// and the layout reports min(500, 300) = 300; content 200 wide reports 200.
		final int layoutWidth = Math.min(measuredText.width, ConstraintUtils.maxWidth(originalConstraints));
		final int layoutHeight = measuredText.height;

		return $this$measure.layout(layoutWidth, layoutHeight, EmptyAlignmentLines.INSTANCE, new ScrollLayoutBlock(this, $this$measure, measuredText, layoutWidth));
	}

	@Override
	public final boolean equals(final Object o) {
		if (this == o) {
			return true;
		}
		if (!(o instanceof HorizontalScrollLayoutModifier)) {
			return false;
		}
		final HorizontalScrollLayoutModifier other = (HorizontalScrollLayoutModifier) o;
		// scrollerPosition is compared by reference rather than by equals; hashCode uses its
		// hashCode, which agrees for the same instance.
		return this.scrollerPosition == other.scrollerPosition &&
			this.cursorOffset == other.cursorOffset &&
			this.transformedText.equals(other.transformedText) &&
			Intrinsics.areEqual(this.textLayoutResultProvider, other.textLayoutResultProvider);
	}

	@Override
	public final int hashCode() {
		// Combines the same four fields that equals checks, in the same order, using multiplier 31
		// between steps.
		var hash = this.scrollerPosition.hashCode() * 31;
		hash = Helpers.hashStep(this.cursorOffset, hash, 31);
		hash = (hash + this.transformedText.hashCode()) * 31;
		hash = hash + this.textLayoutResultProvider.hashCode();
		return hash;
	}

	@Override
	public final String toString() {
		return "HorizontalScrollLayoutModifier(scrollerPosition=" + this.scrollerPosition + ", cursorOffset=" + this.cursorOffset + ", transformedText=" + this.transformedText + ", textLayoutResultProvider=" + this.textLayoutResultProvider + ')';
	}
}
