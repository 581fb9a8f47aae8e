/*
 * Holds a copy-on-write set of listeners and a volatile Context reference.
 */
package unnamed;

import java.util.concurrent.CopyOnWriteArraySet;

public final class ListenerRegistry {
    public final CopyOnWriteArraySet listeners = new CopyOnWriteArraySet();
    public volatile android.content.Context listener;
}
