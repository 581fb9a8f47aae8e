/*
 * Drives the edge-stretch effects of a scrollable area: it keeps the area's size and pointer
 * position, turns pull distances into effect pulls, and splits a fling between relaxing a
 * stretched edge, the real fling and edge absorption. setSize has to run before the pulls and
 * fling, since each divides by or checks size. Pulls and flings write into the effects held by
 * edgeEffects. Any change that leaves an effect animating is published by rewriting
 * overscrollState. On API 31 and above, effects report how much of a pull they took, and the
 * results follow that.
 */
package unnamed

import android.content.Context
import android.os.Build
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.neverEqualPolicy
import androidx.compose.ui.unit.Density
import kotlin.math.roundToInt

class OverscrollController(
    context: Context,
    density: Density,
    effectColor: Long,
    flingTracker: FlingTracker
) {
    val config = density
    /**
     * Cleared by fling once the fling body has run; nothing in this class sets it to true.
     */
    var consumed = false

    // Two packed floats; this value marks an unspecified position (both halves NaN).
    var offset = 9205357640488583168L
    val edgeEffects = EdgeEffects(context, colorToArgb(effectColor))
    /**
     * neverEqualPolicy makes every write of Unit count as a change, so readers of the state are
     * invalidated each time emitState runs.
     */
    val overscrollState = mutableStateOf(Unit, neverEqualPolicy())
    val enabled = true
    /**
     * Packed float width in the high 32 bits and height in the low 32 bits; it stays zero until
     * setSize runs.
     */
    var size = 0L
    var pointerId = -1L
    /**
     * Declared after edgeEffects because property initializers run in declaration order and the
     * handler is given edgeEffects. Below API 31 it also receives flingTracker.
     */
    val scrollHandler: ScrollHandler = run {
        val pointerHandler = PointerInputHandler(0, this)
        val pointerNode = PointerInputNode(null, null, pointerHandler)
        if (Build.VERSION.SDK_INT >= 31) {
            ScrollHandlerImpl(pointerNode, this, edgeEffects)
        } else {
            ScrollHandlerImpl(pointerNode, this, edgeEffects, flingTracker)
        }
    }

    @JvmName("updateSize")
    fun setSize(size: Long) {
        val wasEmpty = PackedSize.areEqual(this.size, 0L)
        val unchanged = PackedSize.areEqual(size, this.size)
        this.size = size
        if (!unchanged) {
            val width = Float.fromBits((size shr 32).toInt()).roundToInt()
            val height = Float.fromBits((size and 0xffffffffL).toInt()).roundToInt()
            // Rounded size packed as width in the high and height in the low 32 bits.
            val rounded = (height.toLong() and 0xffffffffL) or (width.toLong() shl 32)
            edgeEffects.size = rounded
            val top = edgeEffects.topEffect
            if (top != null) {
                top.setSize((rounded shr 32).toInt(), (rounded and 0xffffffffL).toInt())
            }
            val bottom = edgeEffects.bottomEffect
            if (bottom != null) {
                bottom.setSize((rounded shr 32).toInt(), (rounded and 0xffffffffL).toInt())
            }
            val right = edgeEffects.rightEffect
            if (right != null) {
                right.setSize((rounded and 0xffffffffL).toInt(), (rounded shr 32).toInt())
            }
            val left = edgeEffects.leftEffect
            if (left != null) {
                left.setSize((rounded and 0xffffffffL).toInt(), (rounded shr 32).toInt())
            }
            val topSecondary = edgeEffects.topSecondaryEffect
            if (topSecondary != null) {
                topSecondary.setSize((rounded shr 32).toInt(), (rounded and 0xffffffffL).toInt())
            }
            val bottomSecondary = edgeEffects.bottomSecondaryEffect
            if (bottomSecondary != null) {
                bottomSecondary.setSize((rounded shr 32).toInt(), (rounded and 0xffffffffL).toInt())
            }
            val rightSecondary = edgeEffects.rightSecondaryEffect
            if (rightSecondary != null) {
                rightSecondary.setSize((rounded and 0xffffffffL).toInt(), (rounded shr 32).toInt())
            }
            val leftSecondary = edgeEffects.leftSecondaryEffect
            if (leftSecondary != null) {
                leftSecondary.setSize((rounded and 0xffffffffL).toInt(), (rounded shr 32).toInt())
            }
        }
        // Effects are released only on a real resize from a non-zero size; the first sizing from 0
        // just sets the sizes.
        if (!wasEmpty && !unchanged) {
            releaseEdgeEffects()
        }
    }

    /**
     * Releases the four primary effects, not the secondary ones. It requests a redraw when at
     * least one is still animating afterwards, and each onRelease runs before its isFinished
     * check.
     */
    fun releaseEdgeEffects() {
        var needsRedraw: Boolean
        val top = edgeEffects.topEffect
        if (top != null) {
            top.onRelease()
            needsRedraw = !top.isFinished
        } else {
            needsRedraw = false
        }
        val bottom = edgeEffects.bottomEffect
        if (bottom != null) {
            bottom.onRelease()
            needsRedraw = !bottom.isFinished || needsRedraw
        }
        val right = edgeEffects.rightEffect
        if (right != null) {
            right.onRelease()
            needsRedraw = !right.isFinished || needsRedraw
        }
        val left = edgeEffects.leftEffect
        if (left != null) {
            left.onRelease()
            needsRedraw = !left.isFinished || needsRedraw
        }
        if (needsRedraw) {
            emitState()
        }
    }

    fun emitState() {
        if (!enabled) {
            return
        }
        overscrollState.value = Unit
    }

    /**
     * Returns the pointer position as fractions of size, packed the same way. Example: position
     * (50, 100) in a 200 by 400 area gives (0.25, 0.25).
     */
    fun getNormalizedOffset(): Long {
        var position = offset
        // An unspecified position falls back to the centre of the current size.
        if ((0x7fffffff7fffffffL and position) == 9205357640488583168L) {
            position = centerOf(size)
        }
        val x = Float.fromBits((position shr 32).toInt()) / Float.fromBits((size shr 32).toInt())
        val y = Float.fromBits((position and 0xffffffffL).toInt()) / Float.fromBits((size and 0xffffffffL).toInt())
        val packedX = x.toRawBits().toLong()
        return (y.toRawBits().toLong() and 0xffffffffL) or (packedX shl 32)
    }

    /**
     * Velocity is shared out in three stages. First, a stretched edge moving back toward rest
     * takes part through absorbToRelax. Next, performFling gets the rest and returns what it used.
     * Finally, the leftover goes to the edge effect on the side it points to. With no size, the
     * whole velocity goes to performFling and no effect is touched.
     */
    suspend fun fling(velocity: Long, performFling: suspend (Long) -> VelocityValue) {
        if (PackedSize.isEmpty(size)) {
            performFling(velocity)
            return
        }
        val width = Float.fromBits((size shr 32).toInt())
        val height = Float.fromBits((size and 0xffffffffL).toInt())
        // A stretched right effect with negative x, or a stretched left effect with positive x,
        // relaxes. The left case negates on the way in and out, so absorbToRelax gets a negative
        // velocity in both cases; y pairs top with negative and bottom with positive.
        val consumedX = if (EdgeEffects.isStretched(edgeEffects.rightEffect) && VelocityValue.x(velocity) < 0.0f) {
            absorbToRelax(edgeEffects.obtainRightEffect(), VelocityValue.x(velocity), width, config)
        } else if (EdgeEffects.isStretched(edgeEffects.leftEffect) && VelocityValue.x(velocity) > 0.0f) {
            -absorbToRelax(edgeEffects.obtainLeftEffect(), -VelocityValue.x(velocity), width, config)
        } else {
            0.0f
        }
        val consumedY = if (EdgeEffects.isStretched(edgeEffects.topEffect) && VelocityValue.y(velocity) < 0.0f) {
            absorbToRelax(edgeEffects.obtainTopEffect(), VelocityValue.y(velocity), height, config)
        } else if (EdgeEffects.isStretched(edgeEffects.bottomEffect) && VelocityValue.y(velocity) > 0.0f) {
            -absorbToRelax(edgeEffects.obtainBottomEffect(), -VelocityValue.y(velocity), height, config)
        } else {
            0.0f
        }
        val consumedVelocity = packFloats(consumedX, consumedY)
        // Nonzero bits mean some velocity went into relaxing an edge, which changes what is drawn.
        if (consumedVelocity != 0L) {
            emitState()
        }
        val remaining = VelocityValue.minus(velocity, consumedVelocity)
        val flung = performFling(remaining)
        val leftOver = VelocityValue.minus(remaining, flung.packed)
        consumed = false
        // Positive leftover x goes to the right effect and negative to the left, each as a
        // positive whole amount. Below API 31, an effect still animating is not given a new
        // absorb. The vertical case pairs positive with top and negative with bottom.
        if (VelocityValue.x(leftOver) > 0.0f) {
            val effect = edgeEffects.obtainRightEffect()
            val amount = VelocityValue.x(leftOver).roundToInt()
            if (Build.VERSION.SDK_INT >= 31) {
                effect.onAbsorb(amount)
            } else if (effect.isFinished) {
                effect.onAbsorb(amount)
            }
        } else if (VelocityValue.x(leftOver) < 0.0f) {
            val effect = edgeEffects.obtainLeftEffect()
            val amount = -VelocityValue.x(leftOver).roundToInt()
            if (Build.VERSION.SDK_INT >= 31) {
                effect.onAbsorb(amount)
            } else if (effect.isFinished) {
                effect.onAbsorb(amount)
            }
        }
        if (VelocityValue.y(leftOver) > 0.0f) {
            val effect = edgeEffects.obtainTopEffect()
            val amount = VelocityValue.y(leftOver).roundToInt()
            if (Build.VERSION.SDK_INT >= 31) {
                effect.onAbsorb(amount)
            } else if (effect.isFinished) {
                effect.onAbsorb(amount)
            }
        } else if (VelocityValue.y(leftOver) < 0.0f) {
            val effect = edgeEffects.obtainBottomEffect()
            val amount = -VelocityValue.y(leftOver).roundToInt()
            if (Build.VERSION.SDK_INT >= 31) {
                effect.onAbsorb(amount)
            } else if (effect.isFinished) {
                effect.onAbsorb(amount)
            }
        }
        // Ending with a release lets any stretched effect start returning and requests a redraw if
        // needed.
        releaseEdgeEffects()
    }

    /**
     * Pulls the top effect by the y half of availableSpace as a fraction of the height, with the
     * pointer's x fraction as the touch position, and returns pixels. Example: height 1000 and 50
     * available give 0.05. On API 31 and above, onPullDistance's result replaces the fraction, so
     * 0.03 yields 30, unless the effect then still has a distance, in which case all 50 are
     * returned. Below API 31, height times the whole fraction is returned.
     */
    fun pullTopEdge(availableSpace: Long): Float {
        val normalizedOffsetX = Float.fromBits((getNormalizedOffset() shr 32).toInt())
        val availableSpaceY = (availableSpace and 0xffffffffL).toInt()
        var maxDistanceNormalized = Float.fromBits(availableSpaceY) / Float.fromBits((size and 0xffffffffL).toInt())
        val effect = edgeEffects.obtainTopEffect()
        val sdk = Build.VERSION.SDK_INT
        if (sdk >= 31) {
            maxDistanceNormalized = EdgeEffectApi31.onPullDistance(effect, maxDistanceNormalized, normalizedOffsetX)
        } else {
            effect.onPull(maxDistanceNormalized, normalizedOffsetX)
        }
        val normalizedOffset = Float.fromBits((size and 0xffffffffL).toInt()) * maxDistanceNormalized
        val release = if (sdk >= 31) EdgeEffectApi31.getDistance(effect) else 0.0f
        return if (release == 0.0f) normalizedOffset else Float.fromBits(availableSpaceY)
    }

    /**
     * Works like pullTopEdge, but the fraction is negated for the pull and the touch position is
     * mirrored to 1 - x. Negating back gives a positive pixel amount.
     */
    fun pullBottomEdge(availableSpace: Long): Float {
        val normalizedOffsetX = Float.fromBits((getNormalizedOffset() shr 32).toInt())
        val bottomOffset = (availableSpace and 0xffffffffL).toInt()
        val maxDistanceNormalized = Float.fromBits(bottomOffset) / Float.fromBits((size and 0xffffffffL).toInt())
        val effect = edgeEffects.obtainBottomEffect()
        var negativeMax = -maxDistanceNormalized
        val currentOffset = 1.0f - normalizedOffsetX
        val sdk = Build.VERSION.SDK_INT
        if (sdk >= 31) {
            negativeMax = EdgeEffectApi31.onPullDistance(effect, negativeMax, currentOffset)
        } else {
            effect.onPull(negativeMax, currentOffset)
        }
        val releaseOffset = Float.fromBits((size and 0xffffffffL).toInt()) * -negativeMax
        val release = if (sdk >= 31) EdgeEffectApi31.getDistance(effect) else 0.0f
        return if (release == 0.0f) releaseOffset else Float.fromBits(bottomOffset)
    }

    /**
     * Uses the x half of availableSpace over the width, with 1 - y, the mirrored y fraction, as
     * the touch position; the fraction stays positive.
     */
    fun pullRightEdge(availableSpace: Long): Float {
        val normalizedOffsetY = Float.fromBits((getNormalizedOffset() and 0xffffffffL).toInt())
        val availableSpaceX = (availableSpace shr 32).toInt()
        var maxDistanceNormalized = Float.fromBits(availableSpaceX) / Float.fromBits((size shr 32).toInt())
        val effect = edgeEffects.obtainRightEffect()
        val currentOffset = 1.0f - normalizedOffsetY
        val sdk = Build.VERSION.SDK_INT
        if (sdk >= 31) {
            maxDistanceNormalized = EdgeEffectApi31.onPullDistance(effect, maxDistanceNormalized, currentOffset)
        } else {
            effect.onPull(maxDistanceNormalized, currentOffset)
        }
        val releaseOffset = Float.fromBits((size shr 32).toInt()) * maxDistanceNormalized
        val release = if (sdk >= 31) EdgeEffectApi31.getDistance(effect) else 0.0f
        return if (release == 0.0f) releaseOffset else Float.fromBits(availableSpaceX)
    }

    /**
     * Like pullRightEdge, but with the fraction negated and the plain y fraction as the touch
     * position; the result is again positive.
     */
    fun pullLeftEdge(availableSpace: Long): Float {
        val normalizedOffsetY = Float.fromBits((getNormalizedOffset() and 0xffffffffL).toInt())
        val availableSpaceX = (availableSpace shr 32).toInt()
        val maxDistanceNormalized = Float.fromBits(availableSpaceX) / Float.fromBits((size shr 32).toInt())
        val effect = edgeEffects.obtainLeftEffect()
        var negativeMax = -maxDistanceNormalized
        val sdk = Build.VERSION.SDK_INT
        if (sdk >= 31) {
            negativeMax = EdgeEffectApi31.onPullDistance(effect, negativeMax, normalizedOffsetY)
        } else {
            effect.onPull(negativeMax, normalizedOffsetY)
        }
        val releaseOffset = Float.fromBits((size shr 32).toInt()) * -negativeMax
        val release = if (sdk >= 31) EdgeEffectApi31.getDistance(effect) else 0.0f
        return if (release == 0.0f) releaseOffset else Float.fromBits(availableSpaceX)
    }
}
