package unnamed;

import kotlin.jvm.functions.Function1;

/** Compose's Placeable as PositionOffsetAction places it: its apparent-to-real offset, and placeAt (protected and mangled in the real one). */
public abstract class PlaceableItem {
    public long offset;

    public abstract void placeAt(long position, float zIndex, Function1 layerBlock);
}
