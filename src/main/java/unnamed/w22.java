// Stand-in for the receiver of DispatchTask's default kind (a library type whose version is not on the classpath); c takes the lambda's input.
package unnamed;

public interface w22 {
    void c(u00 input);
}
