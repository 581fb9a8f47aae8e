package unnamed

/** An unidentified suspending receiver of a jy2. */
interface oy2 {
    suspend fun a(ctx: jy2)
}
