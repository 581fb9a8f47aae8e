package unnamed

/** The fling behaviour a pager's wraps (Compose's TargetedFlingBehavior): settle is performFling with its remaining-distance callback. */
interface SliderSource {
    suspend fun settle(scope: TransformScope, value: Float, callback: SnapValueCallback): Float
}
