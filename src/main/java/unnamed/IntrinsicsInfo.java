package unnamed;

/** Compose's LookaheadDelegate as a coordinator hands it out: its measured alignment lines. */
public abstract class IntrinsicsInfo extends LayoutState {
    public final AlignmentLineMap alignmentLines = new AlignmentLineMap();
}
