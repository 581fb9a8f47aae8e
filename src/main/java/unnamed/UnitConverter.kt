package unnamed

/** Compose's Density as its delegating scopes implement it: the scale factors and the dp, sp and px conversions, on packed units. */
interface UnitConverter {
    val density: Float
    val fontScale: Float
    fun roundSpToPx(sp: Long): Int
    fun toDpFromSp(sp: Long): Float
    fun roundPxToSp(px: Float): Int
    fun toPxFromSp(sp: Long): Long
    fun toDpFromPx(px: Long): Float
    fun toSpFromPx(px: Float): Long
    fun toSpFromDp(dp: Float): Long
    fun toDpFromInt(px: Int): Float
    fun roundToPxFromSp(sp: Long): Long
    fun toPxFromDp(dp: Float): Float
    fun toDpFromDp(dp: Float): Float
}
