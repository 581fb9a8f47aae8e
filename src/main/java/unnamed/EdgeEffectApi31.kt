/*
 * Forwards stretch calls to the platform EdgeEffect, whose methods exist only from API level 31.
 */
package unnamed

import android.widget.EdgeEffect
import androidx.annotation.RequiresApi

/** EdgeEffect's API 31 pull distance calls. */
@RequiresApi(31)
object EdgeEffectApi31 {
    /**
     * Returns the distance that the platform call reports as consumed.
     */
    fun onPullDistance(effect: EdgeEffect, deltaDistance: Float, displacement: Float): Float = effect.onPullDistance(deltaDistance, displacement)

    fun getDistance(effect: EdgeEffect): Float = effect.distance
}
