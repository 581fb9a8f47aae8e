package unnamed;

/** A node told of its layout coordinates once positioned (Compose's GlobalPositionAwareModifierNode). */
public interface PositionAwareNode {
    void setCurrentValue(NodeCoordinates coordinates);
}
