package unnamed;

/**
 * Holds one boolean flag whose writes other threads see through volatile.
 */
public final class VolatileFlag {
    public volatile boolean running;
}
