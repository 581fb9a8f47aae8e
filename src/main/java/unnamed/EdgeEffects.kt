package unnamed

import android.content.Context
import android.widget.EdgeEffect

/**
 * The edge effects of a scrollable area (Compose's EdgeEffectWrapper), made on demand for each edge
 * with the glow colour, and the packed IntSize they are sized to.
 */
class EdgeEffects(private val context: Context, private val glowColor: Int) {
    var size = 0L
    var topEffect: EdgeEffect? = null
    var bottomEffect: EdgeEffect? = null
    var leftEffect: EdgeEffect? = null
    var rightEffect: EdgeEffect? = null
    var topSecondaryEffect: EdgeEffect? = null
    var bottomSecondaryEffect: EdgeEffect? = null
    var leftSecondaryEffect: EdgeEffect? = null
    var rightSecondaryEffect: EdgeEffect? = null

    fun obtainTopEffect(): EdgeEffect = topEffect ?: create().also { topEffect = it }

    fun obtainBottomEffect(): EdgeEffect = bottomEffect ?: create().also { bottomEffect = it }

    fun obtainLeftEffect(): EdgeEffect = leftEffect ?: create().also { leftEffect = it }

    fun obtainRightEffect(): EdgeEffect = rightEffect ?: create().also { rightEffect = it }

    private fun create(): EdgeEffect = EdgeEffect(context).also { it.color = glowColor }

    companion object {
        /** Whether the effect is stretched, that is has a distance (API 31 and above); no effect is not. */
        fun isStretched(effect: EdgeEffect?): Boolean =
            effect != null && android.os.Build.VERSION.SDK_INT >= 31 && effect.distance != 0f
    }
}
