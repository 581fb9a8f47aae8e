// What LocationProvider.currentLocation gives: the device's coarse location, or why there is none.
package unnamed

sealed class LocationResult {
    /** The coarse location permission is not granted. */
    object PermissionDenied : LocationResult()

    /** No location could be had (no location service, or no fix in time). */
    object Unavailable : LocationResult()

    /** Location is turned off on the device. */
    object ProvidersDisabled : LocationResult()

    /** The device is at [latitude], [longitude]. */
    data class Found(val latitude: Double, val longitude: Double) : LocationResult()
}
