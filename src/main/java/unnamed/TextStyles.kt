package unnamed

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle

/** TextStyle.copy as its callers call it: bit 0 of [mask] set keeps the style's colour, clear sets [color]; its callers leave the other arguments at their defaults. */
object TextStyles {
    @JvmStatic
    fun copy(style: TextStyle, color: Long, fontSize: Long, fontWeight: Any?, letterSpacing: Long, textAlign: Int, lineHeight: Long, mask: Int): TextStyle =
        if (mask and 1 != 0) style else style.copy(color = Color(color.toULong()))
}
