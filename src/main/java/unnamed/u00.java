// Stand-in for the input type of DispatchTask's default kind (a library class whose version is not on the classpath).
package unnamed;

public abstract class u00 {
}
