@file:JvmName("CommonFunctions")

package unnamed

import androidx.compose.foundation.interaction.InteractionSource
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material3.TextFieldColors
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.text.input.VisualTransformation

/**
 * material3's text field decoration box (CommonDecorationBox) with the parameters its caller passes, as DelegatingFunction2's
 * kind 1 restarts it. Which of the real parameters the unnamed ones stand for is not known, so it draws nothing here.
 */
@Composable
fun headerCard(
    type: CardVariant, value: CharSequence, innerTextField: Function2Callback, visualTransformation: VisualTransformation,
    palette: CardPalette, first: Function2Callback, second: Function2Callback, firstFlag: Boolean, secondFlag: Boolean,
    interactionSource: InteractionSource, contentPadding: PaddingValues, colors: TextFieldColors, container: (Composer, Int) -> Unit,
) {
}

/** kotlinx's Json { } builder, configured by [configure]. */
fun buildJson(configure: IndexedLambda): ConfiguredJson = ConfiguredJson(kotlinx.serialization.json.Json(builderAction = configure))
