package unnamed

/** The packed Color a restyled text takes: DEFAULT is Color.Unspecified. */
object Colors {
    @JvmField
    val DEFAULT: Long = ColorValues.UNSPECIFIED
}
