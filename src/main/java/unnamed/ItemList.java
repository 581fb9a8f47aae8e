package unnamed;

import java.util.List;
import kotlin.jvm.internal.markers.KMappedMarker;

/**
 * A List that also has the KMappedMarker type (a Kotlin list interface); it adds no methods.
 */
public interface ItemList extends List, KMappedMarker {
}
