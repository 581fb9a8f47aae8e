// Stand-in for the back-event handler of DispatchTask kinds 2 and 26 (a library class whose version is not on the classpath).
package unnamed;

public abstract class ll1 {
}
