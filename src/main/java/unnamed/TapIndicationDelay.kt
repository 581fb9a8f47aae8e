package unnamed

import android.view.ViewConfiguration

/** The delay before a press shows (Compose's TapIndicationDelay, internal there): the tap timeout, in milliseconds. */
object TapIndicationDelay {
    @JvmField
    val millis: Long = ViewConfiguration.getTapTimeout().toLong()
}
