package unnamed

import kotlinx.coroutines.CoroutineScope

/** What hosts a pager's state: the coroutine scope its animations run in. */
class SliderHost(val scope: CoroutineScope)
