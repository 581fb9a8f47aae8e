/*
 * Wraps a call to the three-argument suspend function source so it can run as a two-argument
 * suspend lambda on a CoroutineScope. invoke makes a fresh copy through create and starts it.
 * invokeSuspend then runs as a state machine keyed on label. At label 0 it wraps
 * request.packedValue in a PackedValue, sets label to 1 and calls source with target, that
 * argument and itself as continuation. At label 1 it only rethrows a failed result. Each variant
 * value takes the same path.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")

package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.jvm.functions.Function2

/**
 * The SuspendLambda arity of 2 matches the Function2 interface. completion receives the final
 * result once source has finished.
 */
class DelayedInvocation(
    val source: Function3<DelegatingDensity, PackedValue, Continuation<Any?>, Any?>,
    val target: DelegatingDensity,
    val request: Request,
    completion: Continuation<Any?>?,
    val variant: Int
) : SuspendLambda(2, completion),
    Function2<CoroutineScope, Continuation<Any?>, Any?> {

    /**
     * Resume point: 0 before source is called and 1 after. It is set before the call, so a resume
     * after a suspension lands in the second branch.
     */
    var label: Int = 0

    override fun invoke(scope: CoroutineScope, completion: Continuation<Any?>): Any? {
        // Each invocation runs on its own copy with the given completion, so the receiver's label
        // is never changed and it can be invoked again.
        val created = create(scope, completion) as DelayedInvocation
        return created.invokeSuspend(Result.success(Unit))
    }

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        // The copy keeps source, target, request and variant, and only the completion differs. The
        // scope passed as value is not stored.
        @Suppress("UNCHECKED_CAST")
        val created: Continuation<Unit> = when (variant) {
            0 -> DelayedInvocation(source, target, request, completion as Continuation<Any?>, 0)
            1 -> DelayedInvocation(source, target, request, completion as Continuation<Any?>, 1)
            else -> DelayedInvocation(source, target, request, completion as Continuation<Any?>, 2)
        } as Continuation<Unit>
        return created
    }

    override fun invokeSuspend(result: Result<Any?>): Any? {
        val suspended = this
        when (suspended.variant) {
            0 -> when (suspended.label) {
                0 -> {
                    result.throwOnFailure()
                    val packedValue = suspended.request.packedValue
                    val argument = PackedValue(packedValue)
                    suspended.label = 1
                    val outcome = suspended.source.invoke(suspended.target, argument, suspended)
                    // When source suspends, the marker is passed up so the caller waits, and
                    // resumption re-enters with label 1. Otherwise the result of source is dropped
                    // and Unit is returned.
                    return if (outcome === COROUTINE_SUSPENDED) COROUTINE_SUSPENDED else Unit
                }
                1 -> {
                    result.throwOnFailure()
                    return Unit
                }
                else -> {
                    // Any label other than 0 or 1 is reported through Logger.fail and yields null.
                    Logger.fail("call to 'resume' before 'invoke' with coroutine")
                    return null
                }
            }

            1 -> when (suspended.label) {
                0 -> {
                    result.throwOnFailure()
                    val packedValue = suspended.request.packedValue
                    val argument = PackedValue(packedValue)
                    suspended.label = 1
                    val outcome = suspended.source.invoke(suspended.target, argument, suspended)
                    return if (outcome === COROUTINE_SUSPENDED) COROUTINE_SUSPENDED else Unit
                }
                1 -> {
                    result.throwOnFailure()
                    return Unit
                }
                else -> {
                    Logger.fail("call to 'resume' before 'invoke' with coroutine")
                    return null
                }
            }

            else -> when (suspended.label) {
                0 -> {
                    result.throwOnFailure()
                    val packedValue = suspended.request.packedValue
                    val argument = PackedValue(packedValue)
                    suspended.label = 1
                    val outcome = suspended.source.invoke(suspended.target, argument, suspended)
                    return if (outcome === COROUTINE_SUSPENDED) COROUTINE_SUSPENDED else Unit
                }
                1 -> {
                    result.throwOnFailure()
                    return Unit
                }
                else -> {
                    Logger.fail("call to 'resume' before 'invoke' with coroutine")
                    return null
                }
            }
        }
    }
}
