package unnamed

import kotlin.coroutines.Continuation

/** The block a magnifier node launches on attach: after each draw signal on its channel, it refreshes the magnifier's content. */
class OffsetNodeBlock(private val node: OffsetAnimationNode, completion: Continuation<*>?, private val kind: Int) : LaunchedBlock() {
    override suspend fun run() {
        throw UnsupportedOperationException("the magnifier's content refresh: OverlayHandle does not expose Android's Magnifier")
    }
}
