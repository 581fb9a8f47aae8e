package unnamed

/** Kotlin's Ref.ObjectRef under the name its callers use, its element read as value. */
class ResultHolder {
    @JvmField
    var value: Any? = null
}
