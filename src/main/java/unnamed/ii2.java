// Stand-in for the second value captured by DispatchTask kind 22 (a library class whose version is not on the classpath).
package unnamed;

public abstract class ii2 {
}
