package unnamed

/** Kotlin's Ref.FloatRef under the name its callers use, its element read as value. */
class FloatBox {
    @JvmField
    var value: Float = 0f
}
