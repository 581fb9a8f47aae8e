/*
 * Resolves the device location into a LocationResult. currentLocation checks coarse-location
 * permission, the LocationManager service and whether location is enabled, mapping each failure to
 * its own case, then calls requestLocation and wraps a fix as Found with latitude and longitude.
 * requestLocation suspends until a fix or null arrives: on R and later through getCurrentLocation,
 * and before that through a very fresh last known fix or a single-update listener with a timeout.
 * Cancelling the coroutine cancels the shared CancellationSignal, which stops the pending request.
 */
package unnamed

import android.Manifest
import android.annotation.SuppressLint
import android.content.Context
import android.content.pm.PackageManager
import android.location.Location
import android.location.LocationManager
import android.os.Build
import android.os.CancellationSignal
import android.os.Handler
import android.os.Looper
import android.os.SystemClock
import androidx.core.content.ContextCompat
import java.util.function.Consumer
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resume

/**
 * Looks up the device location, preferring a recent cached fix over a fresh request.
 */
class LocationProvider(context: Context) {

    val appContext = context.applicationContext

    suspend fun currentLocation(): LocationResult {
        val granted = ContextCompat.checkSelfPermission(
            appContext,
            Manifest.permission.ACCESS_COARSE_LOCATION
        ) == PackageManager.PERMISSION_GRANTED
        if (!granted) return LocationResult.PermissionDenied

        val manager = appContext.getSystemService(LocationManager::class.java)
            ?: return LocationResult.Unavailable

        // On P and later one system-wide switch decides; before that, location counts as enabled
        // if either the network or the GPS provider is on.
        val providersEnabled = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            manager.isLocationEnabled
        } else {
            manager.isProviderEnabled(LocationManager.NETWORK_PROVIDER) ||
                manager.isProviderEnabled(LocationManager.GPS_PROVIDER)
        }
        if (!providersEnabled) return LocationResult.ProvidersDisabled

        // A SecurityException from the request is reported as PermissionDenied, the same as a
        // failed permission check.
        val location = try {
            requestLocation(manager)
        } catch (e: SecurityException) {
            return LocationResult.PermissionDenied
        }
        return if (location != null) {
            LocationResult.Found(location.latitude, location.longitude)
        } else {
            LocationResult.Unavailable
        }
    }

    @SuppressLint("MissingPermission")
    suspend fun requestLocation(manager: LocationManager): Location? {
        // Falls back to the passive provider, which only reports fixes that other requests obtain.
        val provider = if (manager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)) {
            LocationManager.NETWORK_PROVIDER
        } else {
            LocationManager.PASSIVE_PROVIDER
        }
        // 10 × 60 × 1,000,000,000 gives 600,000,000,000 ns, ten minutes; the range check also
        // rejects fixes whose timestamp is later than the current clock.
        val maxAgeNanos = 10 * 60 * 1_000_000_000L
        val cached = manager.getLastKnownLocation(provider)?.takeIf {
            SystemClock.elapsedRealtimeNanos() - it.elapsedRealtimeNanos in 0..maxAgeNanos
        }
        if (cached != null) return cached

        return suspendCancellableCoroutine { cont ->
            val cancellationSignal = CancellationSignal()
            // Cancellation reaches getCurrentLocation through the signal, or removes the update
            // listener through the cancel listener set further down.
            cont.invokeOnCancellation { cancellationSignal.cancel() }
            val executor = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                appContext.mainExecutor
            } else {
                HandlerExecutor(0, Handler(appContext.mainLooper))
            }
            val consumer = Consumer<Location?> { location -> cont.resume(location) }
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                manager.getCurrentLocation(provider, cancellationSignal, executor, consumer)
            } else {
                cancellationSignal.throwIfCanceled()
                val recent = manager.getLastKnownLocation(provider)?.takeIf {
                    // Age is compared in milliseconds by dividing the fix's nanoseconds by
                    // 1,000,000, so a fix under 10,000 ms old is delivered at once through the
                    // executor.
                    SystemClock.elapsedRealtime() - it.elapsedRealtimeNanos / 1_000_000 < 10_000
                }
                if (recent != null) {
                    executor.execute { consumer.accept(recent) }
                } else {
                    val listener = SingleUpdateListener(manager, executor, consumer)
                    manager.requestLocationUpdates(
                        provider,
                        0L,
                        0f,
                        listener,
                        Looper.getMainLooper()
                    )
                    // Once cancelled, the listener is removed so it stops receiving updates.
                    cancellationSignal.setOnCancelListener { manager.removeUpdates(listener) }
                    // Holds the listener's lock while checking delivered, so a timeout is only
                    // scheduled if no fix has come yet; after 30,000 ms it calls deliver(null) on
                    // the listener's handler.
                    synchronized(listener) {
                        if (!listener.delivered) {
                            listener.timeout = Runnable { listener.deliver(null) }
                            listener.handler.postDelayed(listener.timeout, 30_000)
                        }
                    }
                }
            }
        }
    }
}
