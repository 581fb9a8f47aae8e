/*
 * Holds DEFAULT_INDENT, which the static initializer sets to 0.
 */
package unnamed;

public abstract class Defaults {
    public static final int DEFAULT_INDENT;

    static {
        DEFAULT_INDENT = 0;
        new InitialState(0);
    }
}
