package unnamed;

/** Haptic feedback (Compose's HapticFeedback). */
public interface HapticPerformer {
}
