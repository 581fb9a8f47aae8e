package unnamed

import android.view.ViewConfiguration

/** The delay before a press shows (Compose's TapIndicationDelay, the tap timeout). */
object ot {
    @JvmField
    val a: Long = ViewConfiguration.getTapTimeout().toLong()
}
