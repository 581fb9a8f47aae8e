// Stand-in for the pending task of DispatchTask kind 1 (a library type whose version is not on the classpath); b() runs or ends it.
package unnamed;

public interface l23 {
    void b();
}
