package unnamed

/** The value an animated scroll has applied so far (Kotlin's Ref.FloatRef). */
class Pivot {
    var value = 0f
}
