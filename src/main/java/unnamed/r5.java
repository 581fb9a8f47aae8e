// Stand-in for the back-event dispatcher of DispatchTask kinds 2 and 26 (a library version not on the classpath); c adds a handler to it.
package unnamed;

public abstract class r5 {
    /** Adds handler to dispatcher; the real body belongs to a library version that is not on the classpath. */
    public static void c(r5 dispatcher, ll1 handler) {
        throw new UnsupportedOperationException("back-event dispatcher: its library version is not on the classpath");
    }
}
