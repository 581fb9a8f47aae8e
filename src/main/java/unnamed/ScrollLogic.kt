package unnamed

import androidx.compose.foundation.MutatePriority

/** The scrolling logic of a scrollable node (Compose's ScrollingLogic): a scroll at a priority, the end of a scroll, a semantics scroll by a packed offset. */
abstract class ScrollLogic {
    abstract suspend fun scroll(priority: MutatePriority, block: OffsetScrollBlock)

    abstract suspend fun onScrollStopped(velocity: Long, isMouseWheel: Boolean)

    abstract suspend fun semanticsScrollBy(offset: Long): Long
}

/** ScrollingLogic.semanticsScrollBy as the semantics actions call it: the offset consumed, boxed. */
suspend fun scrollByOffset(logic: ScrollLogic, offset: Long): Any? = PackedOffset(logic.semanticsScrollBy(offset))
