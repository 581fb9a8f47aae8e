package unnamed

class DispatcherWait(
    val owner: WaterSampleRepository,
    val kind: Int
) {
    /**
     * Both kinds await the first value of the cache's update stream.
     */
    suspend fun run(): Any? {
        return when (kind) {
            0 -> StreamOps.awaitFirst(owner.cache.updates)
            else -> StreamOps.awaitFirst(owner.cache.updates)
        }
    }
}
