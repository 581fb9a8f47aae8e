package unnamed

/** Kotlin's Ref.ObjectRef under the name its callers use, its element read as value (set before it is read). */
class ObjectBox<T : Any> {
    lateinit var value: T
}
