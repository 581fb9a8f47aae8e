package unnamed

/** Mouse-wheel scrolling logic: a scroll by a delta in a scope, and the wait for more wheel input. */
abstract class ScrollAnimator {
    abstract suspend fun scrollBy(scope: ScrollingScope, delta: Float)

    abstract suspend fun awaitContinue(config: ObjectBox<ScrollConfig>, target: FloatBox, scrollLogic: ScrollLogic, animation: ObjectBox<FloatAnimation>, timeoutMillis: Long): Boolean
}
