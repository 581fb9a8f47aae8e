package unnamed;

/**
 * What SwitchFunction 0-3 and 11 act on through Scopes; no other code names it, so it declares
 * only the three calls made on it.
 */
public interface Scope {
    void start(int token);

    void cancel();

    void close();
}
