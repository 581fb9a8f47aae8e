package unnamed;

import java.util.Set;

/** The key set ErrorMapper.lookup knows for a code (CollationGrouper). */
public final class ErrorGroup {
    public Set keys;
}
