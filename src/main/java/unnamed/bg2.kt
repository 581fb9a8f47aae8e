package unnamed

/** An unidentified animation source: g gives the target value for a time. */
interface bg2 {
    fun g(time: Long): Float
}
