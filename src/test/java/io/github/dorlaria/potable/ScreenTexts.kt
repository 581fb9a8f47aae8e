package io.github.dorlaria.potable

import android.os.SystemClock
import android.view.InputDevice
import android.view.MotionEvent
import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.os.Handler
import android.os.Looper
import android.view.Choreographer
import androidx.compose.ui.platform.AndroidUiDispatcher
import androidx.datastore.preferences.core.edit
import kotlin.coroutines.ContinuationInterceptor
import kotlinx.coroutines.runBlocking
import org.robolectric.RuntimeEnvironment
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import androidx.work.impl.WorkManagerImpl
import java.time.Duration
import stubs.HubEauStandIn
import unnamed.PotableApi
import org.junit.Assert.assertTrue
import org.robolectric.Shadows
import org.robolectric.shadows.ShadowDialog

/** The texts a window shows, in order: the semantics tree of each Compose root in its view tree. */
object ScreenTexts {
    fun of(root: View): List<String> = nodes(root).flatMap { node ->
        node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } +
            listOfNotNull(node.config.getOrNull(SemanticsProperties.EditableText)?.text?.takeIf { it.isNotEmpty() })
    }

    /** The semantics nodes of each Compose root under [root], depth first. */
    fun nodes(root: View): List<SemanticsNode> {
        val nodes = mutableListOf<SemanticsNode>()
        val composeViews = mutableListOf<View>()
        fun walkNode(node: SemanticsNode) {
            nodes += node
            node.children.forEach(::walkNode)
        }
        fun walkView(view: View) {
            if (view is ViewRootForTest) {
                composeViews += view.view
                // As a frame would before drawing (Robolectric draws none): lays out what changed, lazy lists' items included.
                view.measureAndLayoutForTest()
                walkNode(view.semanticsOwner.unmergedRootSemanticsNode)
            }
            if (view is ViewGroup) for (i in 0 until view.childCount) walkView(view.getChildAt(i))
        }
        walkView(root)
        // A dialog (AlertDialog) of [root]'s activity shows in a window of its own, over [root]'s.
        val activity = activityOf(composeViews.firstOrNull()?.context)
        ShadowDialog.getLatestDialog()?.takeIf { it.isShowing && activityOf(it.context) === activity }?.window?.decorView?.let(::walkView)
        return nodes
    }
}

private val standIn by lazy { HubEauStandIn().apply { start() } }

/** The Hub'Eau stand-in that the app under test talks to: one for the whole run, started on first use. */
val hubEau: HubEauStandIn get() = standIn.also { System.setProperty(PotableApi.BASE_URL_PROPERTY, it.baseUrl) }

/**
 * Readies the test's new app: empty settings (their DataStore is one per process) and a WorkManager of its own (one
 * per process too).
 */
fun freshApp(): PotableApplication {
    val app = RuntimeEnvironment.getApplication() as PotableApplication
    runBlocking { app.container.scope().repository.edit { it.clear() } }
    WorkManagerImpl.setDelegate(WorkManagerImpl(app, app.workManagerConfiguration))
    return app
}

/** Posts Compose's main dispatch again: a frame or task of it dropped with a reset looper would leave it waiting forever. */
private fun restartUiDispatch() {
    val dispatcher = AndroidUiDispatcher.Main[ContinuationInterceptor] as AndroidUiDispatcher
    val dispatch = AndroidUiDispatcher::class.java.getDeclaredField("dispatchCallback").apply { isAccessible = true }.get(dispatcher)
    dispatcher.choreographer.postFrameCallback(dispatch as Choreographer.FrameCallback)
    Handler(Looper.getMainLooper()).post(dispatch as Runnable)
}

/** The activity a context belongs to. */
private fun activityOf(context: Context?): Context? = if (context is ContextWrapper && context !is Activity) activityOf(context.baseContext) else context

/** Runs the main looper's due work (half a second of it). */
fun idle() {
    restartUiDispatch()
    Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
}

/** Waits (20 s at most) until [holds], running the main looper meanwhile (the loads run on other threads). */
fun awaitThat(what: () -> Any?, holds: () -> Boolean) {
    val end = System.nanoTime() + 20_000_000_000L
    while (true) {
        idle()
        // What [holds] did (reading a screen lays it out, and a lazy list composes its new items then) runs here too:
        // work left on the main looper is dropped when a test ends, and Compose's dispatcher, one per process, then stalls.
        if (holds()) return idle()
        assertTrue(what().toString(), System.nanoTime() < end)
        Thread.sleep(20)
    }
}

/** The texts [window] shows once [shows] holds of them. */
fun awaitTexts(window: View, shows: (List<String>) -> Boolean): List<String> {
    var texts = emptyList<String>()
    awaitThat({ texts }) { texts = ScreenTexts.of(window); shows(texts) }
    return texts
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

    /** Where the first node whose content description is [description] lies in its Compose root. */
    fun bounds(root: View, description: String): Rect =
        ScreenTexts.nodes(root).first { it.config.getOrNull(SemanticsProperties.ContentDescription)?.contains(description) == true }.boundsInRoot

    /**
     * Touches the first Compose root under [root] with one finger per track, each going through its
     * positions (in that root) one move per step, 16 ms apart; one position is a tap.
     */
    fun touch(root: View, vararg tracks: List<Offset>) {
        fun roots(view: View): List<View> =
            listOf(view).filter { it is ViewRootForTest } + ((view as? ViewGroup)?.let { (0 until it.childCount).flatMap { i -> roots(it.getChildAt(i)) } } ?: emptyList())
        val compose = roots(root).first()
        val start = SystemClock.uptimeMillis()
        val last = tracks[0].size - 1
        fun send(step: Int, action: Int, fingers: Int) {
            val properties = Array(fingers) { MotionEvent.PointerProperties().apply { id = it; toolType = MotionEvent.TOOL_TYPE_FINGER } }
            val coords = Array(fingers) { MotionEvent.PointerCoords().apply { x = tracks[it][step].x; y = tracks[it][step].y; pressure = 1f; size = 1f } }
            compose.dispatchTouchEvent(
                MotionEvent.obtain(start, start + 16L * step, action, fingers, properties, coords, 0, 0, 1f, 1f, 0, 0, InputDevice.SOURCE_TOUCHSCREEN, 0)
            )
        }
        send(0, MotionEvent.ACTION_DOWN, 1)
        for (finger in 1 until tracks.size) send(0, MotionEvent.ACTION_POINTER_DOWN or (finger shl MotionEvent.ACTION_POINTER_INDEX_SHIFT), finger + 1)
        for (step in 1..last) send(step, MotionEvent.ACTION_MOVE, tracks.size)
        for (finger in tracks.size - 1 downTo 1) send(last, MotionEvent.ACTION_POINTER_UP or (finger shl MotionEvent.ACTION_POINTER_INDEX_SHIFT), finger + 1)
        send(last, MotionEvent.ACTION_UP, 1)
    }
}
