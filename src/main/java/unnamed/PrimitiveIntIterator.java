package unnamed;

/** kotlin.collections.IntIterator under the name its callers use. */
public abstract class PrimitiveIntIterator extends kotlin.collections.IntIterator {
}
