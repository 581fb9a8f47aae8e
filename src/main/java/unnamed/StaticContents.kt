// The search screen's composable lambdas that capture nothing (the compiler's ComposableSingletons), under the names the screen reads.
@file:JvmName("StaticContents")

package unnamed

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.LocationOn
import androidx.compose.material.icons.filled.Star
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/** The mark of a search result whose commune has a network chosen in the settings. */
@JvmField
val trailingIcon: @Composable () -> Unit = {
    Icon(Icons.Filled.Star, contentDescription = "Réseau enregistré", modifier = Modifier.size(16.dp), tint = MaterialTheme.colorScheme.primary)
}

/** The content of the "locate me" button. */
@JvmField
val statusContent: @Composable RowScope.() -> Unit = {
    Icon(Icons.Filled.LocationOn, contentDescription = null)
    Spacer(Modifier.width(8.dp))
    Text("Me localiser")
}

/** The search's progress indicator. */
@JvmField
val indicator: @Composable () -> Unit = {
    CircularProgressIndicator()
}
