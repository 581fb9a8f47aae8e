// Compose foundation's clickable modifier and BasicText's layout under the names their callers use.
@file:JvmName("BasicElements")

package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.text.BasicText
import androidx.compose.foundation.text.InlineTextContent
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalFontFamilyResolver
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.style.TextOverflow

/** Modifier.clickable(enabled, onClickLabel, role, onClick) with Kotlin's default mask (bit 0 enabled, 1 onClickLabel, 2 role). */
@JvmName("clickable")
fun clickable(modifier: Modifier, enabled: Boolean, onClickLabel: String?, role: Role?, onClick: () -> Unit, mask: Int): Modifier =
    modifier.clickable(
        enabled = if (mask and 1 != 0) true else enabled,
        onClickLabel = if (mask and 2 != 0) null else onClickLabel,
        role = if (mask and 4 != 0) null else role,
        onClick = onClick,
    )

/**
 * BasicText's layout of [text] (foundation's internal LayoutWithLinksAndInlineContent), through the public BasicText:
 * [inlineContent] is used when [hasInlineContent]; [overflow] is TextOverflow's code (1 clip, 2 ellipsis, 3 visible,
 * 4 start ellipsis, 5 middle ellipsis); [fontFamilyResolver] resolves the fonts. The selection controller and the
 * translation callback ([onTextUpdate]) have no public counterpart and are not used.
 */
@Composable
fun textLayout(
    modifier: Modifier,
    text: AnnotatedString,
    onTextLayout: ((TextLayoutResult) -> Unit)?,
    hasInlineContent: Boolean,
    inlineContent: Map<String, InlineTextContent>?,
    style: TextStyle,
    overflow: Int,
    softWrap: Boolean,
    maxLines: Int,
    minLines: Int,
    fontFamilyResolver: FontFamily.Resolver,
    selection: SelectionHandler?,
    onTextUpdate: ((Any?) -> Unit)?,
) {
    val textOverflow = when (overflow) {
        2 -> TextOverflow.Ellipsis
        3 -> TextOverflow.Visible
        4 -> TextOverflow.StartEllipsis
        5 -> TextOverflow.MiddleEllipsis
        else -> TextOverflow.Clip
    }
    CompositionLocalProvider(LocalFontFamilyResolver provides fontFamilyResolver) {
        BasicText(
            text = text,
            modifier = modifier,
            style = style,
            onTextLayout = onTextLayout,
            overflow = textOverflow,
            softWrap = softWrap,
            maxLines = maxLines,
            minLines = minLines,
            inlineContent = if (hasInlineContent && inlineContent != null) inlineContent else emptyMap(),
        )
    }
}
