// Stand-in for the l21 implementation captured by DispatchTask's default kind (a library class whose version is not on the classpath).
package unnamed;

public abstract class ur2 implements l21 {
}
