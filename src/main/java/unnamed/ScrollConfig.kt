package unnamed

/** A pending mouse-wheel scroll, as its animation reads it: whether it applies at once. */
interface ScrollConfig {
    val immediate: Boolean
}
