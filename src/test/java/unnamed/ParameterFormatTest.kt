package unnamed

import java.util.Locale
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.RuntimeEnvironment

/** How a result's value, unit, limit and reference read (ParameterFormatKt on QualityParser). */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "fr-rFR")
class ParameterFormatTest {
    private val resources = RuntimeEnvironment.getApplication().resources
    private val french = Locale.FRANCE

    @Test
    fun readsLimitsAndReferencesAsHubEauWritesThem() {
        // A bare number is an exact value; the digits of a unit are not a bound.
        assertEquals("exactement 0 germe pour 100 mL", ParameterFormatKt.formatRange(resources, "0 n/(100mL)", null, french, true))
        assertEquals(
            "au moins 6,5 unités pH et au plus 9 unités pH",
            ParameterFormatKt.formatRange(resources, ">=6,5 et <=9 unité pH", null, french, true),
        )
        // A strict upper bound reads as a yearly limit for a limit, as an exclusive bound otherwise.
        assertEquals("moins de 0,05 microgramme par litre par an", ParameterFormatKt.formatRange(resources, "<0,05", "µg/L", french, true))
        assertEquals("moins de 2 unités de turbidité néphélométrique", ParameterFormatKt.formatRange(resources, "<2", "NFU", french, false))
        assertNull(ParameterFormatKt.formatRange(resources, "absence", "n/(100mL)", french, true))
    }

    @Test
    fun spellsKnownUnitsInTheirPluralAndAppendsOthers() {
        assertEquals("1 milligramme par litre", ParameterFormatKt.formatNumber(resources, 1.0, "mg/L", french))
        assertEquals("12,5 milligrammes par litre", ParameterFormatKt.formatNumber(resources, 12.5, "mg/L", french))
        assertEquals("0,123457", ParameterFormatKt.formatNumber(resources, 0.1234567, "SANS OBJET", french))
        assertEquals("5 NTU", ParameterFormatKt.formatNumber(resources, 5.0, "NTU", french))
    }
}
