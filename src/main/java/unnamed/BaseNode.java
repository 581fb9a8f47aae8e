package unnamed;

/** What RenderCacheNode is: a node that gives its cache; unidentified. */
public abstract class BaseNode {
    public abstract Cache getCache();
}
