package unnamed

/** Compose's TextRange on its packed value (start high, end low): equals, collapsed, end and start. */
object TextRange {
    fun equals(a: Long, other: Long): Boolean = a == other

    fun collapsed(range: Long): Boolean = start(range) == end(range)

    fun end(range: Long): Int = range.toInt()

    fun start(range: Long): Int = (range shr 32).toInt()
}
