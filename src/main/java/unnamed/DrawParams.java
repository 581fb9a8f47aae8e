package unnamed;

/** The graphics layer a coordinator draws into (read by the real drawing, not here). */
public interface DrawParams {
}
