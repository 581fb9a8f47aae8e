// Stand-in for the continuation-like type of DispatchTask kind 1 and its default kind (a library type whose version is not on the classpath): W resumes it with a value, g ends it with a cause.
package unnamed;

public interface l21 {
    void W(Object value);

    void g(Object cause);
}
