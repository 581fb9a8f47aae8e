package io.github.dorlaria.potable

import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull

/** The texts a window shows, in order: the semantics tree of each Compose root in its view tree. */
object ScreenTexts {
    fun of(root: View): List<String> {
        val texts = mutableListOf<String>()
        fun walkNode(node: SemanticsNode) {
            node.config.getOrNull(SemanticsProperties.Text)?.forEach { texts += it.text }
            node.config.getOrNull(SemanticsProperties.EditableText)?.let { if (it.text.isNotEmpty()) texts += it.text }
            node.children.forEach(::walkNode)
        }
        fun walkView(view: View) {
            if (view is ViewRootForTest) walkNode(view.semanticsOwner.unmergedRootSemanticsNode)
            if (view is ViewGroup) for (i in 0 until view.childCount) walkView(view.getChildAt(i))
        }
        walkView(root)
        return texts
    }
}
