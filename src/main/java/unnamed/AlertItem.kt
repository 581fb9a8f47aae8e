// A followed commune and network (a row of suivi) as the follow list and the alert check take it.
package unnamed

/**
 * A followed commune and network: its row [id], the commune's code ([code]) and name ([area]),
 * and the network's code ([parameter]) and name ([label]).
 */
data class AlertItem(
    val id: Long,
    val code: String,
    val area: String,
    val parameter: String,
    val label: String,
)
