package unnamed;

import java.io.File;
import java.util.concurrent.atomic.AtomicBoolean;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;

/** DataStore's file write scope (FileWriteScope) under the name its callers use: the file, a closed flag and the context writes run in. */
public class ScopeHandle {
    public final File file;
    public final AtomicBoolean closed = new AtomicBoolean(false);
    public final CoroutineContext context = EmptyCoroutineContext.INSTANCE;

    public ScopeHandle(File file) {
        this.file = file;
    }
}
