/*
 * Holds one SoftReference in a volatile field, so writes show across threads.
 */
package unnamed;

import java.lang.ref.SoftReference;

public final class CacheHolder {
    public volatile SoftReference reference;
}
