package unnamed

/**
 * Collector whose behaviour depends on [mode]:
 * 0 stores in [first] whether the value is true and the check held in [third] passes,
 * 1 drops values while the predicate [third] holds, then forwards everything to [second],
 * 2 emits into [first]'s context, forwarding through [third].
 */
class FlowCombiner(
    private val first: Any?,
    private val second: Any?,
    private val third: Any?,
    private val mode: Int,
) : ValueCollector {

    /**
     * Sets up mode 2, which emits into emitContext and forwards through an EmitToCollector
     * wrapping downstream.
     */
    constructor(downstream: ValueCollector, emitContext: ExecutionContext) : this(
        emitContext,
        threadContextCount(emitContext),
        EmitToCollector(downstream, null, 17),
        2,
    )

    @Suppress("UNCHECKED_CAST")
    override suspend fun emit(value: Any?) {
        when (mode) {
            0 -> {
                val arguments = second as CheckArguments
                (first as androidx.compose.runtime.MutableState<Any?>).value =
                    if (value as Boolean) {
                        ((third as androidx.compose.runtime.State<*>).value as (Any?, Any?) -> Any?)(
                            arguments.source.current(),
                            arguments.state.value
                        ) as Boolean
                    } else {
                        // A false value skips the check, so the check runs only for true values.
                        false
                    }
            }
            1 -> {
                val downstream = second as ValueCollector
                val matched = first as BooleanBox
                // Once one value has failed the predicate, every later value is forwarded without
                // testing it.
                if (matched.value) {
                    downstream.emit(value)
                    return
                }
                // The predicate's result is cast to Boolean, so a non-Boolean result throws.
                if (!((third as suspend (Any?) -> Any?)(value) as Boolean)) {
                    matched.value = true
                    downstream.emit(value)
                }
            }
            else -> emitInContext(first as ExecutionContext, value, second, third as EmitToCollector)
        }
    }
}
