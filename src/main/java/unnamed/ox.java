// Stand-in for the back-handler entry of DispatchTask kind 2 (a library version not on the classpath): a, its target, and b, its handler.
package unnamed;

public final class ox {
    public xg a;
    public ll1 b;
}
