package unnamed

import java.io.File
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

/** The commune search (WorkDbAction kind 0) and "locate me" on the app's commune list. */
class CommuneSearchSourceTest {
    private val source = CommuneSearchSource(lazy { File("src/main/res/raw/communes.tsv").inputStream().use(::readCommunes) })

    private fun found(query: String) = runBlocking { source.fetch(query) }.entries.map { it.label }

    @Test
    fun findsByPostalCodeInseeCodeAndName() {
        // A whole postal code, a postal code's start, an INSEE code (its own range), none.
        assertEquals(listOf("38185"), found("38100"))
        assertEquals(listOf("38185", "38421"), found("38").sorted())
        assertEquals(listOf("38421"), found("38421"))
        assertEquals(emptyList<String>(), found("75001"))
        // A name whatever its case, accents and separators, "st" standing for "saint".
        assertEquals(listOf("38421"), found("saint martin d heres"))
        assertEquals(listOf("38421"), found("ST-MARTIN"))
        assertEquals(listOf("29019"), found("bre"))
        assertEquals(emptyList<String>(), found("lyon"))
    }

    @Test
    fun locatesTheNearestCommuneWithinTwentyKilometres() {
        assertEquals("38421", runBlocking { source.nearest(45.17, 5.77) }?.label)
        assertEquals("29019", runBlocking { source.nearest(48.40, -4.45) }?.label)
        // Out at sea off Brest.
        assertNull(runBlocking { source.nearest(48.30, -5.20) })
    }
}
