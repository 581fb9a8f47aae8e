/*
 * Wraps another UnitConverter, passing density, fontScale and every conversion straight to it, and
 * adds a stop/finish handshake on a shared SignalChannel. markStopped and markFinished set a flag
 * and signal only a waiting coroutine, while awaitFinished and awaitReset wait on that signal.
 */
package unnamed

class DelegatingDensity(val delegate: UnitConverter) : UnitConverter {

    val signal = SignalChannel()

    var stopped = false

    var finished = false

    override val density: Float
        get() = delegate.density

    override val fontScale: Float
        get() = delegate.fontScale

    override fun roundSpToPx(sp: Long): Int {
        return delegate.roundSpToPx(sp)
    }

    override fun toDpFromSp(sp: Long): Float {
        return delegate.toDpFromSp(sp)
    }

    override fun roundPxToSp(px: Float): Int {
        return delegate.roundPxToSp(px)
    }

    override fun toPxFromSp(sp: Long): Long {
        return delegate.toPxFromSp(sp)
    }

    override fun toDpFromPx(px: Long): Float {
        return delegate.toDpFromPx(px)
    }

    override fun toSpFromPx(px: Float): Long {
        return delegate.toSpFromPx(px)
    }

    override fun toSpFromDp(dp: Float): Long {
        return delegate.toSpFromDp(dp)
    }

    override fun toDpFromInt(px: Int): Float {
        return delegate.toDpFromInt(px)
    }

    override fun roundToPxFromSp(sp: Long): Long {
        return delegate.roundToPxFromSp(sp)
    }

    override fun toPxFromDp(dp: Float): Float {
        return delegate.toPxFromDp(dp)
    }

    override fun toDpFromDp(dp: Float): Float {
        return delegate.toDpFromDp(dp)
    }

    fun markFinished() {
        finished = true
        // With no waiter nothing is sent, so a later awaitFinished learns of the mark only through
        // its flag check.
        if (signal.hasWaiter()) {
            signal.send(null)
        }
    }

    fun markStopped() {
        stopped = true
        if (signal.hasWaiter()) {
            signal.send(null)
        }
    }

    /**
     * A mark made while nobody waited sent no signal, so this waits for the next one before both
     * flags are cleared.
     */
    suspend fun awaitReset() {
        signal.await()
        stopped = false
        finished = false
    }

    // Waits for a stop or finish signal unless one has already arrived, then releases the signal again.
    suspend fun awaitFinished(): Boolean {
        // Returns stopped, not finished: if both flags are set the result is true, and a finish
        // alone gives false.
        if (stopped || finished) return stopped
        signal.await()
        signal.send(null)
        return stopped
    }

}
