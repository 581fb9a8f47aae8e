// Stand-in for the back-handler owner of DispatchTask kind 2 (back-handler registration of a library version not on the classpath): a, the dispatcher, or b, the provider of one.
package unnamed;

public final class yg {
    public r5 a;
    public yp1 b;
}
