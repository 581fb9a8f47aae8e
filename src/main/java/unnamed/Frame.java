package unnamed;

/** A frame of the failed composition that OpFailureException keeps for its message (read by its ops sequence, not here). */
public interface Frame {
}
