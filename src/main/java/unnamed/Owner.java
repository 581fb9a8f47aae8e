package unnamed;

/** What a RenderCacheNode's Creator is built with; unidentified, and nothing calls into it. */
public interface Owner {
}
