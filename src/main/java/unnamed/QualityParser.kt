// Reads a quality limit or reference as Hub'Eau writes it ("<=50 mg/L", ">=6,5 et <=9 unité pH") into a Threshold.
package unnamed

/**
 * Reads Hub'Eau's limite_qualite_parametre and reference_qualite_parametre texts: "<=" or "<"
 * before a number gives the upper bound, ">=" or ">" the lower one, a bare number (or "=") both,
 * and the text after the last bound is the unit. "<=2 NFU" gives (null, 2.0, "NFU"),
 * ">=6,5 et <=9 unité pH" gives (6.5, 9.0, "unité pH"), "0 n/(100mL)" gives (0.0, 0.0, "n/(100mL)").
 */
object QualityParser {
    /** A bound: an optional "et", an optional comparator, a number. The bounds come first, one after another. */
    private val BOUND = Regex("\\s*(?:et\\s+)?(<=|>=|≤|≥|<|>|=)?\\s*(-?\\d+(?:[.,]\\d+)?)")

    /** The threshold written in text, or null when text starts with no bound. */
    @JvmStatic
    fun parse(text: String?): Threshold? {
        if (text == null) return null
        var lower: Double? = null
        var upper: Double? = null
        var end = -1
        // Only the bounds that follow each other from the start count: a number inside the unit, as
        // in "n/(100mL)", is not one.
        while (true) {
            val match = BOUND.find(text, maxOf(end, 0))?.takeIf { it.range.first == maxOf(end, 0) } ?: break
            val value = match.groupValues[2].replace(',', '.').toDouble()
            when (match.groupValues[1]) {
                "<=", "≤", "<" -> upper = value
                ">=", "≥", ">" -> lower = value
                else -> {
                    lower = value
                    upper = value
                }
            }
            end = match.range.last + 1
        }
        if (end < 0) return null
        val unit = text.substring(end).trim().takeIf { it.isNotEmpty() }
        return Threshold(lower, upper, unit)
    }
}
