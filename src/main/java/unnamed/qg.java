// Stand-in for the holder of a pending task in DispatchTask kind 1 (a library class whose version is not on the classpath); t is that task, cleared once run.
package unnamed;

public final class qg {
    public l23 t;
}
