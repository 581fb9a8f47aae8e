package unnamed;

/**
 * Receives elements read from a source into a target object, then finishes that target.
 */
public interface ElementWriter {
    void write(Object target, InputReader source, ReadContext context, int flags);

    void finish(Object target);
}
