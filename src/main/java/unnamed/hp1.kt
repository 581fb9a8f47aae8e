package unnamed

/** A boxed Compose Offset: a is its packed value. */
class hp1(val a: Long)
