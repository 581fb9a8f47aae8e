package unnamed;

import java.util.List;

/**
 * A List that also has the ItemMarker type; it adds no methods.
 */
public interface ItemList extends List, ItemMarker {
}
