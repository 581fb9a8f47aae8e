// The commune search's data: WorkDbAction kind 0 on the local postal index (PostalIndex), and the commune nearest a position.
package unnamed

import java.io.InputStream
import kotlin.math.cos
import kotlin.math.sqrt
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** The communes a search found, best first. */
class CommuneResults(@JvmField val entries: List<PostalRecord>)

/**
 * Searches the communes of a [PostalIndex]. A record's label (column 0, what findRange and WorkDbAction kind 1 look up)
 * is read as its INSEE code and its short text (column 1) as its name; values1 and values2 as its latitude and
 * longitude in degrees. The [index] is read on first use; without one (no postal data), nothing is found.
 */
class CommuneSearchSource(@JvmField val index: Lazy<PostalIndex>?) {
    /** The communes matching [query] by name or postal code (WorkDbAction kind 0), best first. */
    suspend fun fetch(query: String): CommuneResults {
        val source = index ?: return CommuneResults(emptyList())
        return withContext(Dispatchers.Default) {
            val index = source.value
            @Suppress("UNCHECKED_CAST")
            CommuneResults(WorkDbAction(query, 0).invoke(index) as List<PostalRecord>)
        }
    }

    /**
     * The commune nearest ([latitude], [longitude]) among those the index keeps for display (its filteredRanks), or
     * null when none lies within [MAX_DISTANCE_KM].
     */
    suspend fun nearest(latitude: Double, longitude: Double): PostalRecord? {
        val source = index ?: return null
        return withContext(Dispatchers.Default) {
            val index = source.value
            // An equirectangular distance is close enough at the scale of a commune.
            val kmPerDegree = 111.2
            val lonScale = cos(Math.toRadians(latitude))
            var best = -1
            var bestDistance = Double.MAX_VALUE
            for (position in index.filteredRanks) {
                val dLat = (index.values1[position] - latitude) * kmPerDegree
                val dLon = (index.values2[position] - longitude) * kmPerDegree * lonScale
                val distance = sqrt(dLat * dLat + dLon * dLon)
                if (distance < bestDistance) {
                    bestDistance = distance
                    best = position
                }
            }
            if (best < 0 || bestDistance > MAX_DISTANCE_KM) null else index.getRecord(best)
        }
    }

    companion object {
        /** A position farther than this from every commune is in none (at sea, abroad). */
        const val MAX_DISTANCE_KM: Double = 20.0
    }
}

/**
 * Reads the commune list (res/raw/communes: a line per commune, tab-separated: INSEE code, name,
 * postal codes separated by commas, latitude, longitude; lines starting with # are comments) into a
 * PostalIndex, each name's search key (NameNormalizer) as its search text. No record belongs to
 * another commune (no code) and none has an int.
 */
fun readCommunes(input: InputStream): PostalIndex {
    val records = ArrayList<Array<String>>()
    val latitudes = ArrayList<Double>()
    val longitudes = ArrayList<Double>()
    input.bufferedReader().useLines { lines ->
        for (line in lines) {
            if (line.isBlank() || line.startsWith("#")) continue
            val (code, name, postalCodes, latitude, longitude) = line.split('\t')
            records += arrayOf(code, name, NameNormalizer.toSearchKey(name), postalCodes)
            latitudes += latitude.toDouble()
            longitudes += longitude.toDouble()
        }
    }
    val codes = ArrayList<String?>(records.map { null })
    return PostalIndex(
        PostalData(records, codes, latitudes.toDoubleArray(), longitudes.toDoubleArray(), IntArray(records.size) { Int.MIN_VALUE }),
    )
}
