package unnamed;

/** Compose's Placeable.PlacementScope as PositionOffsetAction uses it: track is handleMotionFrameOfReferencePlacement. */
public interface PlacementContext {
    void track(PlaceableItem placeable);
}
