package unnamed

/** An unidentified holder of an optional callback v on a boxed offset. */
abstract class ky2 {
    var v: ((hp1) -> Unit)? = null
}
