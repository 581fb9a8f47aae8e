/*
 * A ScopeHandle built from a data directory File, with nothing added.
 */
package unnamed;

import java.io.File;

public final class LocalFile extends ScopeHandle {
    public LocalFile(File dataDir) {
        super(dataDir);
    }
}
