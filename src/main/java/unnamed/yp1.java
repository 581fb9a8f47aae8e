// Stand-in for the dispatcher provider of DispatchTask kind 2 (a library version not on the classpath); a() gives the dispatcher.
package unnamed;

public interface yp1 {
    r5 a();
}
