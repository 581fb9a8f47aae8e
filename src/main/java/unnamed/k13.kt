package unnamed

/** Compose's TextRange on its packed value (start high, end low): b equals, c collapsed, e end, f start. */
object k13 {
    fun b(a: Long, other: Long): Boolean = a == other

    fun c(range: Long): Boolean = f(range) == e(range)

    fun e(range: Long): Int = range.toInt()

    fun f(range: Long): Int = (range shr 32).toInt()
}
