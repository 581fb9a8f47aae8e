package unnamed

/** A boxed Compose Velocity (packed x and y floats), with its components and minus on packed values. */
class VelocityValue(val packed: Long) {
    companion object {
        fun x(velocity: Long): Float = Float.fromBits((velocity shr 32).toInt())

        fun y(velocity: Long): Float = Float.fromBits((velocity and 0xffffffffL).toInt())

        fun minus(a: Long, b: Long): Long = packFloats(x(a) - x(b), y(a) - y(b))
    }
}
