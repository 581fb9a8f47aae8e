/*
 * Turns an incoming Intent into a navigation key, looks up header text for a commune target, and
 * rebuilds an Intent with its action, component, flags, categories and only the two commune
 * extras. resolveIntent ignores intents relaunched from history. A matching action wins over the
 * extras, and a CommuneTarget needs both ids to match idPattern.
 */
package unnamed

import android.content.Intent

object IntentUtils {
    private const val ACTION_OPEN_FOLLOWS = "io.github.example.potable.action.OPEN_FOLLOWS"
    const val EXTRA_COMMUNE = "io.github.example.potable.extra.COMMUNE"
    const val EXTRA_UDI = "io.github.example.potable.extra.UDI"

    @JvmField
    val idPattern = Regex("[0-9A-Za-z]{1,20}")

    @JvmStatic
    fun resolveIntent(intent: Intent): IntentKey? {
        if ((intent.flags and Intent.FLAG_ACTIVITY_LAUNCHED_FROM_HISTORY) == 0) {
            if (intent.action == ACTION_OPEN_FOLLOWS) {
                return FollowsTarget
            }
            if ((intent.flags and Intent.FLAG_ACTIVITY_LAUNCHED_FROM_HISTORY) == 0) {
                // A missing or invalid commune ends the lookup, so the udi is read only after a
                // valid commune.
                val commune = intent.getStringExtra(EXTRA_COMMUNE)?.takeIf { idPattern.matches(it) }
                if (commune != null) {
                    val udi = intent.getStringExtra(EXTRA_UDI)?.takeIf { idPattern.matches(it) }
                    if (udi != null) {
                        return CommuneTarget(commune, udi)
                    }
                }
            }
        }
        return null
    }

    @JvmStatic
    suspend fun resolveHeader(target: CommuneTarget, lookup: CommuneLookup): CommuneHeader? {
        val info: CommuneInfo? = lookup.find(target.commune, target.udi)
        return if (info != null) CommuneHeader(info.title, info.subtitle) else null
    }

    @JvmStatic
    fun copyIntent(intent: Intent): Intent {
        // setFlags copies every flag bit, including FLAG_ACTIVITY_LAUNCHED_FROM_HISTORY, so
        // resolveIntent handles the copy the same way as the source.
        val copy = Intent(intent.action).setComponent(intent.component).setFlags(intent.flags)
        intent.categories?.forEach { copy.addCategory(it) }
        // Only the commune extras are carried over; extras that fail to read are skipped
        for (key in listOf(EXTRA_COMMUNE, EXTRA_UDI)) {
            val value = try {
                intent.getStringExtra(key)
            } catch (e: RuntimeException) {
                null
            }
            if (value != null) {
                copy.putExtra(key, value)
            }
        }
        return copy
    }
}
