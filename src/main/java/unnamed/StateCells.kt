// kotlinx.coroutines MutableStateFlow(value) under the name its callers use.
package unnamed

object StateCells {
    fun create(value: Any?): ResultChannel = ResultChannel(value)
}
