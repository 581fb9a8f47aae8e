// Stand-in for the holder of a waiting continuation in DispatchTask kind 1 (a library class whose version is not on the classpath); b is resumed once, then cleared.
package unnamed;

public final class rg {
    public l21 b;
}
