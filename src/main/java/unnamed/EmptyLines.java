package unnamed;

import java.util.Map;
import kotlin.collections.MapsKt;

/** Kotlin's empty map, as the alignment lines of a layout. */
public final class EmptyLines {
    public static final Map INSTANCE = MapsKt.emptyMap();

    private EmptyLines() {
    }
}
