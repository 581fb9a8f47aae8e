package unnamed

/** Kotlin's Ref.IntRef under the name its callers use, its element read as epoch (the new DataStore version). */
class SyncState {
    @JvmField
    var epoch: Int = 0
}
