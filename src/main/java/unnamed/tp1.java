// Stand-in for the handler that DispatchTask kind 2 wraps around a target (a library class whose version is not on the classpath).
package unnamed;

public final class tp1 extends ll1 {
    public final xg a;
    public final up1 b;

    public tp1(xg target, up1 first) {
        this.a = target;
        this.b = first;
    }
}
