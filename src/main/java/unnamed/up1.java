// Stand-in for the first piece of the handler wrapping of DispatchTask kind 2 (a library class whose version is not on the classpath), built from the target and a second value.
package unnamed;

public final class up1 {
    public final xg a;
    public final Object b;

    public up1(xg target, Object second) {
        this.a = target;
        this.b = second;
    }
}
