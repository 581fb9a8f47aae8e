// The uncached remote look-ups on Hub'Eau (ProviderFactory id 15): a commune's networks, and the names of a commune and network.
package unnamed

/**
 * Hub'Eau read through [api] with no cache: a commune's networks (as [WaterQualityRepository]
 * gives them) and, as a [CommuneLookup], the names of a commune and one of its networks.
 */
class RemoteSource(val api: PotableApi) : WaterQualitySource by WaterQualityRepository(api), CommuneLookup {
    /** The names of commune [commune] and network [udi] in communes_udi (its latest year), or null. */
    override suspend fun find(commune: String, udi: String): CommuneInfo? {
        val row = api.fetchCommunesUdi(commune)
            .filter { it.marker == udi }
            .maxByOrNull { it.year?.trim()?.toIntOrNull() ?: Int.MIN_VALUE }
            ?: return null
        val communeName = row["nom_commune"] ?: return null
        return CommuneInfo(communeName, row.displayName ?: udi)
    }
}
