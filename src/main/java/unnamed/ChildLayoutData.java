package unnamed;

/** The parent data of a row or column child: its cross-axis alignment, if any. */
public final class ChildLayoutData {
    public AlignmentData crossAxisData;
}
