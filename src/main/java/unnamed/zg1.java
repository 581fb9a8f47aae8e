package unnamed;

/** A parameter type of the unidentified material3 composable xp0.h that ContentInvoker restarts (no member is read). */
public interface zg1 {
}
