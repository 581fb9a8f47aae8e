package unnamed

/** Kotlin's Ref.BooleanRef under the name its callers use, its element read as value. */
class BooleanBox {
    @JvmField
    var value: Boolean = false
}
