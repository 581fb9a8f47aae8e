package unnamed

import androidx.compose.runtime.State

/** A pager's state, as its fling behaviour uses it: the page offset fraction, the current page, its scroll animation, its host and a snap to a page. */
abstract class SliderState {
    abstract val animation: Animation
    abstract val host: State<Any?>

    abstract fun fraction(): Float

    abstract fun currentIndex(): Int

    abstract fun snapToIndex(fraction: Float, index: Int, forced: Boolean)

    /** The pager's scroll animation. */
    interface Animation {
        fun isRunning(): Boolean
    }
}
