package io.github.dorlaria.potable

import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString

/** The texts a window shows, in order: the semantics tree of each Compose root in its view tree. */
object ScreenTexts {
    fun of(root: View): List<String> = nodes(root).flatMap { node ->
        node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } +
            listOfNotNull(node.config.getOrNull(SemanticsProperties.EditableText)?.text?.takeIf { it.isNotEmpty() })
    }

    /** The semantics nodes of each Compose root under [root], depth first. */
    fun nodes(root: View): List<SemanticsNode> {
        val nodes = mutableListOf<SemanticsNode>()
        fun walkNode(node: SemanticsNode) {
            nodes += node
            node.children.forEach(::walkNode)
        }
        fun walkView(view: View) {
            if (view is ViewRootForTest) {
                // As a frame would before drawing (Robolectric draws none): lays out what changed, lazy lists' items included.
                view.measureAndLayoutForTest()
                walkNode(view.semanticsOwner.unmergedRootSemanticsNode)
            }
            if (view is ViewGroup) for (i in 0 until view.childCount) walkView(view.getChildAt(i))
        }
        walkView(root)
        return nodes
    }
}

/** Acts on a window's Compose content as a user would: types into its text field, taps what shows a text. */
object ScreenActions {
    /** Types [text] into the first text field. */
    fun type(root: View, text: String) {
        val field = ScreenTexts.nodes(root).first { it.config.getOrNull(SemanticsActions.SetText) != null }
        field.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(text))
    }

    /** Taps the nearest clickable node around the first one whose text (or else content description) is [text]. */
    fun tap(root: View, text: String) {
        var node: SemanticsNode? =
            ScreenTexts.nodes(root).first { node ->
                node.config.getOrNull(SemanticsProperties.Text)?.any { it.text == text } == true ||
                    node.config.getOrNull(SemanticsProperties.ContentDescription)?.contains(text) == true
            }
        while (node != null && node.config.getOrNull(SemanticsActions.OnClick) == null) node = node.parent
        node!!.config[SemanticsActions.OnClick].action!!.invoke()
    }
}
