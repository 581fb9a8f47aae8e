package unnamed;

/** The sending side of a channel: offer is trySend, true when the element went in. */
public interface SendPort {
    boolean offer(Object element);
}
