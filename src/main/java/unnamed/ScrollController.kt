package unnamed

import androidx.compose.foundation.pager.PageInfo

/**
 * A pager's lazy layout scroll scope (Compose's LazyLayoutScrollScope with the pager's state), as
 * its animated scroll to a page uses it: the current page, the scroll bounds and position, the page
 * size, the visible pages, a jump to a page and the request of a page for prefetch tracking.
 */
abstract class ScrollController {
    abstract val current: Int
    abstract val minScroll: Int
    abstract val maxScroll: Int
    abstract val tracker: Tracker

    abstract fun requestIndex(index: Int): Any?

    abstract fun layoutInfo(): LayoutInfo

    abstract fun jump(offset: Float, index: Int, forced: Boolean)

    abstract fun step(): Float

    abstract fun offsetIndex(): Int

    abstract fun offsetPx(): Float

    abstract fun position(): Int

    /** The visible pages of a layout. */
    interface LayoutInfo {
        val visibleItems: List<PageInfo>
    }

    /** Follows the page requested for a scroll. */
    interface Tracker {
        fun sync(request: Any?)
    }
}
