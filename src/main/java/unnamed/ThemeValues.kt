// The app theme's values that the screens read from Java: its colours and text styles, their composition locals, and fixed colours.
package unnamed

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle

/** The theme colours the screens read, as packed Colors: divider is the scheme's outlineVariant. */
class ThemeColors(
    @JvmField val primary: Long,
    @JvmField val error: Long,
    @JvmField val divider: Long,
)

/** The text styles the screens read: body and title. */
class TypeStyles(
    @JvmField val body: TextStyle,
    @JvmField val title: TextStyle,
)

/** The composition local that PotableTheme provides the ThemeColors through. */
object ThemeColorLocals {
    @JvmField
    val LOCAL: ProvidableCompositionLocal<ThemeColors> = staticCompositionLocalOf { error("no PotableTheme around this content") }
}

/** The composition local that PotableTheme provides the TypeStyles through. */
object TypeStyleLocals {
    @JvmField
    val LOCAL: ProvidableCompositionLocal<TypeStyles> = staticCompositionLocalOf { error("no PotableTheme around this content") }
}

/** Fixed packed Colors: CONTAINER is Color.Transparent (a list item's container), UNSPECIFIED Color.Unspecified. */
object ColorValues {
    @JvmField
    val CONTAINER: Long = Color.Transparent.value.toLong()

    @JvmField
    val UNSPECIFIED: Long = Color.Unspecified.value.toLong()
}
