// material3's Scaffold and the current configuration's locale under the names the screens use.
@file:JvmName("ScreenHelpers")

package unnamed

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.material3.FabPosition
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.ScaffoldDefaults
import androidx.compose.material3.contentColorFor
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalConfiguration
import androidx.core.os.ConfigurationCompat
import java.util.Locale

/** material3's Scaffold. */
@JvmName("scaffold")
@Composable
fun scaffold(
    modifier: Modifier = Modifier,
    topBar: @Composable () -> Unit = {},
    bottomBar: @Composable () -> Unit = {},
    snackbarHost: @Composable () -> Unit = {},
    floatingActionButton: @Composable () -> Unit = {},
    floatingActionButtonPosition: FabPosition = FabPosition.End,
    containerColor: Color = MaterialTheme.colorScheme.background,
    contentColor: Color = contentColorFor(containerColor),
    contentWindowInsets: WindowInsets = ScaffoldDefaults.contentWindowInsets,
    content: @Composable (PaddingValues) -> Unit,
) {
    // The arguments go by position in material3's own order, so the parameters above must keep
    // that order. topBar, bottomBar, snackbarHost and floatingActionButton share one type, as do
    // containerColor and contentColor, so a swap would still compile but put a slot or colour in
    // the wrong place. The defaults are evaluated in declaration order, so contentColor follows a
    // custom containerColor: a scheme colour gets its matching on-colour from contentColorFor, and
    // a colour outside the scheme falls back to the current content colour.
    Scaffold(
        modifier, topBar, bottomBar, snackbarHost, floatingActionButton, floatingActionButtonPosition, containerColor,
        contentColor, contentWindowInsets, content,
    )
}

/** The first locale of the composition's configuration (LocalConfiguration), read through [composer]. */
@OptIn(InternalComposeApi::class)
fun currentLocale(composer: Composer): Locale =
    ConfigurationCompat.getLocales(composer.consume(LocalConfiguration)).get(0) ?: Locale.getDefault()
