package unnamed;

import java.util.Map;

/** Kotlin's empty map, as the alignment lines of a layout. */
public final class EmptyAlignmentLines {
    public static final Map INSTANCE = EmptyLines.INSTANCE;

    private EmptyAlignmentLines() {
    }
}
