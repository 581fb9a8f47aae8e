/*
 * Runs one of three flow pipelines, chosen by variant, and each one suspends in collect until its
 * flow finishes. Variants 0 and 2 pass a flow through a FlowHandler stage and FlowUtils.wrap
 * before a ScreenCollector receives it. Variant 1 observes the repository with the screen's two
 * keys and feeds a StateCollector.
 */
package unnamed

import kotlinx.coroutines.flow.Flow

class FetchCoroutine(private val screen: ScreenModel, private val variant: Int) {

    suspend operator fun invoke() {
        // Any variant other than 0 or 1 takes the provider branch.
        when (variant) {
            0 -> {
                val updates = screen.source.updates
                val transformed = TransformedFlow(10, updates, screen)
                val handled = TransformedFlow(2, transformed, FlowHandler(3, null, 9))
                FlowUtils.wrap(handled).collect(ScreenCollector(screen, 0))
            }
            1 -> {
                val observed = screen.repository.observe(screen.primaryKey, screen.secondaryKey)
                val transformed = TransformedFlow(2, observed, UpdateLambda(screen, null))
                transformed.collect(StateCollector(screen, 1))
            }
            else -> {
                // Without a provider flow, a single-value flow of 3 is used instead
                val values: Flow<Any?> = (screen.provider as DefaultFlowProvider?)?.values ?: ValueFlow(1, 3)
                val handled = TransformedFlow(2, values, FlowHandler(3, null, 10))
                FlowUtils.wrap(WrappedFlow(handled, 3)).collect(ScreenCollector(screen, 1))
            }
        }
    }
}
