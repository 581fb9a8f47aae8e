// The app's theme: ColorPalette's light and dark colours as material3 colour schemes, chosen by the ThemeMode setting.
package unnamed

import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.material3.ColorScheme
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Typography
import androidx.compose.material3.darkColorScheme
import androidx.compose.material3.lightColorScheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.remember
import androidx.compose.ui.graphics.Color

private fun color(packed: Long) = Color(packed.toULong())

/**
 * The light scheme. ColorPalette's names don't say the roles; each role takes the palette colour
 * of its tone: a blue primary (Blue900), pale blue containers, a blue-grey text on a very pale
 * blue background (Black900 on Grey50), and the error reds.
 */
val LightColors: ColorScheme = lightColorScheme(
    primary = color(ColorPalette.Blue900),
    onPrimary = color(ColorPalette.White),
    primaryContainer = color(ColorPalette.Amber50),
    onPrimaryContainer = color(ColorPalette.Green900),
    inversePrimary = color(ColorPalette.Blue400),
    secondary = color(ColorPalette.Teal700),
    onSecondary = color(ColorPalette.White2),
    secondaryContainer = color(ColorPalette.Amber100),
    onSecondaryContainer = color(ColorPalette.Green800),
    tertiary = color(ColorPalette.Teal600),
    onTertiary = color(ColorPalette.White2),
    tertiaryContainer = color(ColorPalette.Yellow100),
    onTertiaryContainer = color(ColorPalette.Green800b),
    background = color(ColorPalette.Grey50),
    onBackground = color(ColorPalette.Black900),
    surface = color(ColorPalette.Grey50),
    onSurface = color(ColorPalette.Black900),
    surfaceVariant = color(ColorPalette.Grey100),
    onSurfaceVariant = color(ColorPalette.Red100),
    surfaceTint = color(ColorPalette.Blue900),
    inverseSurface = color(ColorPalette.Black800),
    inverseOnSurface = color(ColorPalette.Grey100b),
    error = color(ColorPalette.Grey500),
    onError = color(ColorPalette.White3),
    errorContainer = color(ColorPalette.Orange50),
    onErrorContainer = color(ColorPalette.Grey300),
    outline = color(ColorPalette.Deep300),
    outlineVariant = color(ColorPalette.Grey200),
    scrim = color(ColorPalette.Black),
    surfaceBright = color(ColorPalette.Grey50),
    surfaceContainer = color(ColorPalette.Grey100),
    surfaceContainerHigh = color(ColorPalette.Amber100b),
    surfaceContainerHighest = color(ColorPalette.Amber50),
    surfaceContainerLow = color(ColorPalette.Grey50),
    surfaceContainerLowest = color(ColorPalette.White3),
    surfaceDim = color(ColorPalette.Grey100),
)

/**
 * The dark scheme: a pale blue primary (Pink100) on a deep blue background (Grey800), the six
 * surface tones from Brown800 (lowest) to Cyan500 (brightest), and the dark error reds.
 */
val DarkColors: ColorScheme = darkColorScheme(
    primary = color(ColorPalette.Pink100),
    onPrimary = color(ColorPalette.Teal900),
    primaryContainer = color(ColorPalette.Blue600),
    onPrimaryContainer = color(ColorPalette.Amber50),
    inversePrimary = color(ColorPalette.Blue900),
    secondary = color(ColorPalette.BlueGrey300),
    onSecondary = color(ColorPalette.Green800),
    secondaryContainer = color(ColorPalette.Cyan600),
    onSecondaryContainer = color(ColorPalette.Amber100),
    tertiary = color(ColorPalette.Blue400),
    onTertiary = color(ColorPalette.Green900),
    tertiaryContainer = color(ColorPalette.Indigo800),
    onTertiaryContainer = color(ColorPalette.Yellow100),
    background = color(ColorPalette.Grey800),
    onBackground = color(ColorPalette.Grey100b),
    surface = color(ColorPalette.Grey800),
    onSurface = color(ColorPalette.Grey100b),
    surfaceVariant = color(ColorPalette.Red100),
    onSurfaceVariant = color(ColorPalette.Grey200),
    surfaceTint = color(ColorPalette.Pink100),
    inverseSurface = color(ColorPalette.Grey100),
    inverseOnSurface = color(ColorPalette.Black800),
    error = color(ColorPalette.Orange200),
    onError = color(ColorPalette.Grey300b),
    errorContainer = color(ColorPalette.Indigo300),
    onErrorContainer = color(ColorPalette.Orange50b),
    outline = color(ColorPalette.Deep300),
    outlineVariant = color(ColorPalette.Red100),
    scrim = color(ColorPalette.Black),
    surfaceBright = color(ColorPalette.Cyan500),
    surfaceContainer = color(ColorPalette.Blue500),
    surfaceContainerHigh = color(ColorPalette.Cyan800),
    surfaceContainerHighest = color(ColorPalette.Cyan700),
    surfaceContainerLow = color(ColorPalette.Blue300),
    surfaceContainerLowest = color(ColorPalette.Brown800),
    surfaceDim = color(ColorPalette.Grey800),
)

/** material3's default type scale. */
val AppTypography = Typography()

/** The text styles the screens read: body is bodyMedium, title titleMedium. */
val AppTextStyles = TypeStyles(body = AppTypography.bodyMedium, title = AppTypography.titleMedium)

/** Whether mode asks for the dark scheme; SYSTEM follows the system's night mode. */
@Composable
fun isDarkTheme(mode: ThemeMode): Boolean = when (mode) {
    ThemeMode.LIGHT -> false
    ThemeMode.DARK -> true
    ThemeMode.SYSTEM -> isSystemInDarkTheme()
}

/**
 * The app's theme around content: MaterialTheme with the light or dark scheme, and the colours and
 * text styles the screens read through ThemeColorLocals.LOCAL and TypeStyleLocals.LOCAL.
 */
@Composable
fun PotableTheme(mode: ThemeMode, content: @Composable () -> Unit) {
    val scheme = if (isDarkTheme(mode)) DarkColors else LightColors
    val colors = remember(scheme) {
        ThemeColors(
            primary = scheme.primary.value.toLong(),
            error = scheme.error.value.toLong(),
            divider = scheme.outlineVariant.value.toLong(),
        )
    }
    MaterialTheme(colorScheme = scheme, typography = AppTypography) {
        CompositionLocalProvider(
            ThemeColorLocals.LOCAL provides colors,
            TypeStyleLocals.LOCAL provides AppTextStyles,
            content = content,
        )
    }
}
