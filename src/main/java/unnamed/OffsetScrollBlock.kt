package unnamed

import kotlin.coroutines.Continuation

/** The block of a keyboard page scroll: scrolls by the packed [value] in the scroll scope it is run in. */
class OffsetScrollBlock(val value: Long, completion: Continuation<*>?)
