package unnamed;

/** Compose's MutableVector: its backing array and how many of its slots are used. */
public final class ObjectVector {
    public Object[] content;
    public int size;

    public ObjectVector(Object[] content, int size) {
        this.content = content;
        this.size = size;
    }
}
