package unnamed;

/**
 * Mutable holder with no constructor checks; any field may be null or zero.
 */
public final class Envelope {
    public long time;
    public Object value;
    public Source source;
    public Context2 context;
    public Density density;
    public Node node;
}
