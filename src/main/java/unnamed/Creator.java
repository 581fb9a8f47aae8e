package unnamed;

/** The one entry of a RenderCacheNode's cache: a function and the owner it was built with. */
public final class Creator {
    public final ItemFilter paintGlobally;
    public final Owner init;

    public Creator(ItemFilter paintGlobally, Owner init) {
        this.paintGlobally = paintGlobally;
        this.init = init;
    }
}
