package unnamed

/** A boxed Compose Offset (packed x and y floats). */
class PackedValue(val packedValue: Long)
