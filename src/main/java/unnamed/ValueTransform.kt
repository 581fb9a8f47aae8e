package unnamed

/** A fling behaviour (Compose's FlingBehavior): snapValue is performFling, giving the velocity left. */
interface ValueTransform {
    suspend fun snapValue(scope: TransformScope, value: Float): Float
}
