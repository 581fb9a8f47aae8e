// Stand-in for the first value captured by DispatchTask kind 22 (a library class whose version is not on the classpath).
package unnamed;

public abstract class ti1 {
}
