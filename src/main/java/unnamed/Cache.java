package unnamed;

import android.util.SparseArray;

/** A RenderCacheNode's int-keyed cache of Creators. */
public final class Cache extends SparseArray<Creator> {
}
