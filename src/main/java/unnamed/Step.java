package unnamed;

/** The step of the failed composition that OpFailureException keeps (read by its ops sequence, not here). */
public interface Step {
}
