/*
 * Layout node that limits a child's size with optional min and max width and height values in
 * density units, where NaN means unset. targetConstraints turns these values into pixel
 * constraints. measure combines them with the incoming constraints, and the four intrinsic methods
 * clamp the child's intrinsic size to them. With isExact, incoming is passed through
 * ConstraintsMath.constrain with the target. Otherwise each bound comes from the target when it is
 * set and from incoming when it is not.
 */
package unnamed;

public final class SizeRangeModifier extends UiNode implements MeasuringNode {
	public boolean isExact;
	public float minHeight;
	public float maxWidth;
	public float maxHeight;
	public float minWidth;

	@Override
	public final int minIntrinsicHeight(final IntrinsicScope scope, final MeasurableChild measurable, final int width) {
		final long target = this.targetConstraints(scope);
		// When the target fixes the height, the child is not asked at all.
		if (PackedConstraints.hasFixedHeight(target)) {
			return PackedConstraints.maxHeight(target);
		}
		// In non-exact mode the given width is clamped to the target before the child is asked.
		return ConstraintsMath.constrainHeight(measurable.minIntrinsicHeight(this.isExact ? width : ConstraintsMath.constrainWidth(width, target)), target);
	}

	// Packs the configured sizes, rounded to pixels, into constraints; unset bounds stay open.
	public final long targetConstraints(final MeasureContext context) {
		int maxWidthPx;
		if (!Float.isNaN(this.maxWidth)) {
			maxWidthPx = context.roundToPx(this.maxWidth);
			// A negative size after rounding is clamped to 0.
			if (maxWidthPx < 0) {
				maxWidthPx = 0;
			}
		}
		else {
			// An unset maximum becomes Integer.MAX_VALUE, meaning no bound.
			maxWidthPx = Integer.MAX_VALUE;
		}
		int maxHeightPx;
		if (!Float.isNaN(this.maxHeight)) {
			maxHeightPx = context.roundToPx(this.maxHeight);
			if (maxHeightPx < 0) {
				maxHeightPx = 0;
			}
		}
		else {
			maxHeightPx = Integer.MAX_VALUE;
		}
		int minWidthPx;
		if (!Float.isNaN(this.minWidth)) {
			minWidthPx = context.roundToPx(this.minWidth);
			if (minWidthPx < 0) {
				minWidthPx = 0;
			}
			// The minimum is capped at the maximum: minWidth 120px with maxWidth 80px gives 80. If
			// the cap is still Integer.MAX_VALUE because no maximum is set, the minimum falls back
			// to 0.
			if (minWidthPx > maxWidthPx) {
				minWidthPx = maxWidthPx;
			}
			if (minWidthPx == Integer.MAX_VALUE) {
				minWidthPx = 0;
			}
		}
		else {
			minWidthPx = 0;
		}
		int minHeightPx = 0;
		if (!Float.isNaN(this.minHeight)) {
			int rounded = context.roundToPx(this.minHeight);
			if (rounded < 0) {
				rounded = 0;
			}
			if (rounded > maxHeightPx) {
				rounded = maxHeightPx;
			}
			// Same rules as width; minHeightPx stays 0 when the capped value is Integer.MAX_VALUE.
			if (rounded != Integer.MAX_VALUE) {
				minHeightPx = rounded;
			}
		}
		return ConstraintsMath.of(minWidthPx, maxWidthPx, minHeightPx, maxHeightPx);
	}

	@Override
	public final int minIntrinsicWidth(final IntrinsicScope scope, final MeasurableChild measurable, final int height) {
		final long target = this.targetConstraints(scope);
		if (PackedConstraints.hasFixedWidth(target)) {
			return PackedConstraints.maxWidth(target);
		}
		return ConstraintsMath.constrainWidth(measurable.minIntrinsicWidth(this.isExact ? height : ConstraintsMath.constrainHeight(height, target)), target);
	}

	@Override
	public final LayoutResult measure(final MeasureContext context, final MeasurableChild measurable, final long incoming) {
		final long target = this.targetConstraints(context);
		long constraints;
		if (this.isExact) {
			constraints = ConstraintsMath.constrain(incoming, target);
		}
		else {
			int minW;
			if (!Float.isNaN(this.minWidth)) {
				minW = PackedConstraints.minWidth(target);
			}
			else {
				// An unset minimum comes from incoming but can't go above the target maximum: an
				// incoming min of 200 with a target max of 150 gives 150.
				minW = PackedConstraints.minWidth(incoming);
				final int bound = PackedConstraints.maxWidth(target);
				if (minW > bound) {
					minW = bound;
				}
			}
			int maxW;
			if (!Float.isNaN(this.maxWidth)) {
				maxW = PackedConstraints.maxWidth(target);
			}
			else {
				// An unset maximum comes from incoming but can't go below the target minimum, so
				// the range never inverts.
				maxW = PackedConstraints.maxWidth(incoming);
				final int bound = PackedConstraints.minWidth(target);
				if (maxW < bound) {
					maxW = bound;
				}
			}
			int minH;
			if (!Float.isNaN(this.minHeight)) {
				minH = PackedConstraints.minHeight(target);
			}
			else {
				minH = PackedConstraints.minHeight(incoming);
				final int bound = PackedConstraints.maxHeight(target);
				if (minH > bound) {
					minH = bound;
				}
			}
			int maxH;
			if (!Float.isNaN(this.maxHeight)) {
				maxH = PackedConstraints.maxHeight(target);
			}
			else {
				maxH = PackedConstraints.maxHeight(incoming);
				final int bound = PackedConstraints.minHeight(target);
				if (maxH < bound) {
					maxH = bound;
				}
			}
			constraints = ConstraintsMath.of(minW, maxW, minH, maxH);
		}
		final PlacedChild placed = measurable.measure(constraints);
		return context.layout(placed.width, placed.height, EmptyLines.INSTANCE, new PlaceAction(placed, 3));
	}

	@Override
	public final int maxIntrinsicWidth(final IntrinsicScope scope, final MeasurableChild measurable, final int height) {
		final long target = this.targetConstraints(scope);
		// A fixed target width is returned directly; otherwise the child's answer is clamped to
		// the target.
		if (PackedConstraints.hasFixedWidth(target)) {
			return PackedConstraints.maxWidth(target);
		}
		return ConstraintsMath.constrainWidth(measurable.maxIntrinsicWidth(this.isExact ? height : ConstraintsMath.constrainHeight(height, target)), target);
	}

	@Override
	public final int maxIntrinsicHeight(final IntrinsicScope scope, final MeasurableChild measurable, final int width) {
		final long target = this.targetConstraints(scope);
		if (PackedConstraints.hasFixedHeight(target)) {
			return PackedConstraints.maxHeight(target);
		}
		return ConstraintsMath.constrainHeight(measurable.maxIntrinsicHeight(this.isExact ? width : ConstraintsMath.constrainWidth(width, target)), target);
	}
}
