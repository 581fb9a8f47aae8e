package unnamed

/** A clickable node, as its press lambdas use it: S0 is delayPressInteraction, G the press in progress. */
abstract class c0 {
    var G: a22? = null

    abstract fun S0(): Boolean
}
