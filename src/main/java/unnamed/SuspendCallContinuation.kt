/*
 * Calls a suspend function with one to four arguments and passes its result to emit.
 */
package unnamed

suspend fun sendOne(emit: suspend (Any?) -> Unit, f: suspend (Any?) -> Any?, a: Any?) {
    emit(f(a))
}

/**
 * Reads only the first two elements; a shorter array throws ArrayIndexOutOfBoundsException.
 */
suspend fun sendTwo(emit: suspend (Any?) -> Unit, f: suspend (Any?, Any?) -> Any?, a: Array<Any?>) {
    emit(f(a[0], a[1]))
}

suspend fun sendThree(emit: suspend (Any?) -> Unit, f: suspend (Any?, Any?, Any?) -> Any?, a: Array<Any?>) {
    emit(f(a[0], a[1], a[2]))
}

suspend fun sendFour(emit: suspend (Any?) -> Unit, f: suspend (Any?, Any?, Any?, Any?) -> Any?, a: Array<Any?>) {
    emit(f(a[0], a[1], a[2], a[3]))
}
