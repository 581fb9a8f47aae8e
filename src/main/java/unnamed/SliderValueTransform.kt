package unnamed

import kotlin.math.abs

/**
 * Après l'application de la valeur, recale l'état sur l'indice courant
 * lorsque l'écart résiduel est non nul mais négligeable.
 */
class SliderValueTransform(val valueSource: SliderSource, val slider: SliderState) :
    ValueTransform {
    override suspend fun snapValue(
        scope: TransformScope,
        value: Float
    ): Float {

        val newValue = valueSource.settle(scope, value, SnapValueCallback(28, this, scope))

        // Snaps only a nonzero fraction under 1e-3 in magnitude: 0.0005 snaps, while 0 and 0.002
        // are left as they are.
        if(slider.fraction() == 0f || !(abs(slider.fraction()) < 1E-3)) slider.fraction()
        else{
            val target = slider.currentIndex()
            if(slider.animation.isRunning())
                mixReader((slider.host.value as SliderHost).scope, block = SliderTask(slider, null, 2))
            slider.snapToIndex(0f, target, false)
        }
        return newValue
    }
}
