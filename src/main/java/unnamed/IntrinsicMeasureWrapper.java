/*
 * Sends intrinsic size queries and measurement to the LayoutModifier of a parent
 * LayoutModifierWrapper. Each call passes this wrapper along with the lookahead measure scope of
 * the parent's wrapped node. Every call reads the modifier and the wrapped node afresh, so both
 * must be set before the first query. If the wrapped node or its lookahead is null, requireNonNull
 * throws NullPointerException. Alignment lookups are also recorded in cachedAlignments.
 */
package unnamed;

import androidx.compose.ui.layout.AlignmentLine;
import java.util.Objects;

public final class IntrinsicMeasureWrapper extends MeasureWrapper {

    public final LayoutModifierWrapper parentNode;

    public IntrinsicMeasureWrapper(LayoutModifierWrapper m) {
        super(m);
        this.parentNode = m;
    }

    @Override
    public final int minIntrinsicWidth(int v) {
        LayoutModifier scope = this.parentNode.modifier;
        NodeWrapper coordinator = this.parentNode.wrapped;
        Objects.requireNonNull(coordinator);
        MeasureWrapper measureScope = coordinator.getLookahead();
        Objects.requireNonNull(measureScope);
        return scope.minIntrinsicWidth(this, measureScope, v);
    }

    @Override
    public final int maxIntrinsicWidth(int v) {
        LayoutModifier scope = this.parentNode.modifier;
        NodeWrapper coordinator = this.parentNode.wrapped;
        Objects.requireNonNull(coordinator);
        MeasureWrapper measureScope = coordinator.getLookahead();
        Objects.requireNonNull(measureScope);
        return scope.maxIntrinsicWidth(this, measureScope, v);
    }

    @Override
    public final MeasuredElement measure(long v) {
        // Constraints are checked before the modifier measures. The size returned by scope.measure
        // is stored through setMeasuredSize, and the wrapper itself is returned as the measured
        // element.
        ensureConstraints(v);
        new MeasureConstraints(v);
        LayoutModifier scope = this.parentNode.modifier;
        NodeWrapper coordinator = this.parentNode.wrapped;
        Objects.requireNonNull(coordinator);
        MeasureWrapper measureScope = coordinator.getLookahead();
        Objects.requireNonNull(measureScope);
        setMeasuredSize(scope.measure(this, measureScope, v));
        return this;
    }

    @Override
    public final int minIntrinsicHeight(int v) {
        LayoutModifier scope = this.parentNode.modifier;
        NodeWrapper coordinator = this.parentNode.wrapped;
        Objects.requireNonNull(coordinator);
        MeasureWrapper measureScope = coordinator.getLookahead();
        Objects.requireNonNull(measureScope);
        return scope.minIntrinsicHeight(this, measureScope, v);
    }

    @Override
    public final int maxIntrinsicHeight(int v) {
        LayoutModifier scope = this.parentNode.modifier;
        NodeWrapper coordinator = this.parentNode.wrapped;
        Objects.requireNonNull(coordinator);
        MeasureWrapper measureScope = coordinator.getLookahead();
        Objects.requireNonNull(measureScope);
        return scope.maxIntrinsicHeight(this, measureScope, v);
    }

    @Override
    public final int alignmentOf(AlignmentLine alignmentLine) {
        // The cache is keyed by the computed position and holds the line as its value. For
        // example, a position of 12 stores the entry 12 → alignmentLine.
        int a = AlignmentHelper.alignmentPosition(this, alignmentLine);
        this.cachedAlignments.put(a, alignmentLine);
        return a;
    }

    }
