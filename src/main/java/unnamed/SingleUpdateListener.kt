// The one-fix location listener LocationProvider uses before API 30 (getCurrentLocation's fallback).
package unnamed

import android.location.Location
import android.location.LocationListener
import android.location.LocationManager
import android.os.Handler
import android.os.Looper
import java.util.concurrent.Executor
import java.util.function.Consumer

/**
 * Hands [consumer] the first fix [manager] reports, or null when [timeout] (armed by its user on
 * [handler]) runs first, on [executor]; only one delivery happens, after which the listener is
 * removed from [manager] and the timeout disarmed.
 */
class SingleUpdateListener(
    private val manager: LocationManager,
    private val executor: Executor,
    private val consumer: Consumer<Location?>,
) : LocationListener {
    /** Set once the fix (or null) was handed over; guarded by this listener's lock. */
    @Volatile
    var delivered: Boolean = false

    /** The delivery of null after the timeout, posted on [handler] by the listener's user. */
    lateinit var timeout: Runnable

    val handler: Handler = Handler(Looper.getMainLooper())

    override fun onLocationChanged(location: Location) {
        deliver(location)
    }

    override fun onProviderDisabled(provider: String) {
        deliver(null)
    }

    override fun onProviderEnabled(provider: String) {
    }

    @Deprecated("Deprecated in Java")
    override fun onStatusChanged(provider: String?, status: Int, extras: android.os.Bundle?) {
    }

    /** Hands [location] over unless a delivery already happened. */
    fun deliver(location: Location?) {
        synchronized(this) {
            if (delivered) return
            delivered = true
            if (this::timeout.isInitialized) handler.removeCallbacks(timeout)
        }
        manager.removeUpdates(this)
        executor.execute { consumer.accept(location) }
    }
}
