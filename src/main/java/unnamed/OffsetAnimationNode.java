/*
 * Modifier node that keeps an overlay, made by an OverlayFactory on the host view, placed at an
 * offset derived from the node. Offsets and sizes are two floats packed in a long, where NaN in
 * both halves means unknown. onAttach observes layout, creates the channel that draw signals, and
 * launches OffsetNodeBlock. updateTarget computes currentOffset and creates, moves or dismisses
 * the overlay, and notifyChanges reports a changed overlay size to endOffset.
 */
package unnamed;

import android.view.View;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;

import kotlinx.coroutines.CoroutineScope;

public final class OffsetAnimationNode extends ModifierNodeBase implements PositionAwareNode, DrawingNode, SemanticsNode, ObserverNode {
    public ItemFilter endOffset;
    public float alpha;
    public boolean enabled;
    public long targetOffset;
    public boolean useCorner;
    public float cornerX;
    public float cornerY;
    public OverlayFactory spec;
    public EventChannel job;
    public final MutableState state;
    public long currentOffset;
    public ItemFilter startOffset;

    /**
     * Created on the first getIntrinsicSize call as derived state over OffsetNodeAction(this, 2),
     * then reused.
     */
    public State sizeLazy;

    public PackedSize lastSize;
    public View hostView;
    public OverlayHandle animation;
    public ScreenDensity density;

    public OffsetAnimationNode(ItemFilter startOffset, ItemFilter endOffset, OverlayFactory spec) {
        this.startOffset = startOffset;
        this.endOffset = endOffset;
        this.alpha = Float.NaN;
        this.enabled = true;
        // Both packed halves hold NaN: no offset is known yet.
        this.targetOffset = 0x7FC000007FC00000L;
        this.cornerX = Float.NaN;
        this.cornerY = Float.NaN;
        this.useCorner = true;
        this.spec = spec;

        // With neverEqualPolicy every setCurrentValue counts as a change, even with the same
        // coordinates, so readers of the state are notified each time.
        this.state = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.neverEqualPolicy());
        this.currentOffset = 0x7FC000007FC00000L;
    }

    public final long getIntrinsicSize() {
        State sizeLazy = this.sizeLazy;
        if (sizeLazy == null) {
            sizeLazy = SnapshotStateKt.derivedStateOf(new OffsetNodeAction(this, 2));
            this.sizeLazy = sizeLazy;
        }
        return ((PackedOffset) sizeLazy.getValue()).packedValue;
    }

    @Override
    public final void observeLayout() {
        NodeObservation.observeReads(this, new OffsetNodeAction(this, 0));
    }

    public final void startAnimation() {
        // Any existing overlay is dismissed first, so the node shows at most one overlay.
        OverlayHandle current = this.animation;
        if (current != null) {
            ((OverlayHandleImpl) current).dismiss();
        }
        View view = this.hostView;
        // The host view and density are looked up once and cached in fields for later calls.
        if (view == null) {
            view = SampleListUtils.hostViewOf(this);
        }
        this.hostView = view;
        ScreenDensity density = this.density;
        if (density == null) {
            density = NodeLookup.requireLayoutNode(this).density;
        }
        this.density = density;
        this.animation = this.spec.create(this.hostView, this.enabled, this.targetOffset, this.cornerX, this.cornerY, this.useCorner, density, this.alpha);
        this.notifyChanges();
    }

    public final void updateTarget() {
        ScreenDensity density = this.density;
        if (density == null) {
            density = NodeLookup.requireLayoutNode(this).density;
            this.density = density;
        }

        long start = ((PackedOffset) this.startOffset.invoke(density)).packedValue;
        // The mask clears the sign bit of each 32-bit half, so an unknown start or intrinsic size
        // is caught whatever the NaN sign. Either one drops the overlay.
        if ((start & 0x7FFFFFFF7FFFFFFFL) == 0x7FC000007FC00000L || (this.getIntrinsicSize() & 0x7FFFFFFF7FFFFFFFL) == 0x7FC000007FC00000L) {
            this.currentOffset = 0x7FC000007FC00000L;
            OverlayHandle current = this.animation;
            if (current != null) {
                ((OverlayHandleImpl) current).dismiss();
            }
        } else {
            // Otherwise the offset is PackedOffset.subtract of the intrinsic size and the start,
            // and a missing overlay is created before it is moved.
            this.currentOffset = PackedOffset.subtract(this.getIntrinsicSize(), start);
            if (this.animation == null) {
                this.startAnimation();
            }

            OverlayHandle current = this.animation;
            if (current != null) {
                current.update(this.currentOffset, 0x7FC000007FC00000L, this.alpha);
            }

            this.notifyChanges();
        }
    }

    public final void notifyChanges() {
        OverlayHandle current = this.animation;
        if (current != null) {
            ScreenDensity density = this.density;
            if (density != null) {
                long size = ((OverlayHandleImpl) current).currentSize();
                PackedSize lastSize = this.lastSize;
                // endOffset is called only when the overlay's size differs from the last one
                // recorded; lastSize is updated even when endOffset is null.
                if (lastSize == null || size != lastSize.packedValue) {
                    ItemFilter endOffset = this.endOffset;
                    if (endOffset != null) {
                        long dpSize = density.toDpSize(NumberUtils.toFloatSize(((OverlayHandleImpl) current).currentSize()));
                        endOffset.invoke(new DpSizeValue(dpSize));
                    }

                    long newSize = ((OverlayHandleImpl) current).currentSize();
                    this.lastSize = new PackedSize(newSize);
                }
                return;
            }
        }
    }

    @Override
    public final void draw(CanvasScope drawScope) {
        drawScope.drawContent();
        // job is null until onAttach, so a draw before attachment sends nothing.
        SendPort channel = this.job;
        if (channel != null) {
            channel.offer(UnitValue.INSTANCE);
        }
    }

    @Override
    public final void onAttach() {
        this.observeLayout();
        this.job = SampleListUtils.createChannel(0, 7, null);
        CoroutineScope scope = this.coroutineScope();
        LaunchedBlock block = new OffsetNodeBlock(this, null, 9);
        CoroutineLauncher.launch(scope, null, LaunchMode.UNDISPATCHED, block, 1);
    }

    @Override
    public final void onDetach() {
        OverlayHandle current = this.animation;
        if (current != null) {
            ((OverlayHandleImpl) current).dismiss();
        }

        // Clearing the field lets updateTarget create a new overlay later.
        this.animation = null;
    }

    @Override
    public final void setCurrentValue(NodeCoordinates value) {
        this.state.setValue(value);
    }

    @Override
    public final void applySemantics(SemanticsReceiver semantics) {
        semantics.set(OffsetSemantics.POSITION_KEY, new OffsetNodeAction(this, 1));
    }
}
