package unnamed;

/**
 * Enum of three modes whose ordinals follow declaration order, from 0.
 */
public enum ReplayCacheMode {
    START,
    STOP,
    STOP_AND_RESET_REPLAY_CACHE
}
