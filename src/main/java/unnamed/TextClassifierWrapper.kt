/*
 * Classifies a range of text with the platform TextClassifier and publishes the latest outcome in
 * the result state flow. classifyText filters out empty text and collapsed ranges, then runs a
 * block in the given coroutine context. classifyTextInternal skips work when the same text and
 * range are already stored, builds a request with the locales from localeList, and stores the new
 * outcome. The time value packs the range that TextRange.start and TextRange.end read.
 */
package unnamed

import android.content.Context
import android.os.LocaleList
import android.view.textclassifier.TextClassification
import android.view.textclassifier.TextClassifier
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext

class TextClassifierWrapper(val scope: CoroutineContext,
                            val context: Context,
                            val settings: ClassifierSettings,
                            val widgetCall: androidx.compose.ui.text.intl.LocaleList?) : TextClassifierWrapperBase {
    var classifier: TextClassifier? = null
    val mutex = Mutex()
    val result = MutableStateFlow<ClassificationResult?>(null)
    val lock = Any()

    suspend fun classifyTextInternal(text: CharSequence, time: Long, classifier: TextClassifier) {
        mutex.withLock {
            val current = result.value
            // The same text and range were already classified.
            if (current != null && TextRange.equals(time, current.time) && text == current.text) return
        }
        // The mutex is released while the classifier runs, so it guards only the read and the
        // write of result, not the platform call.
        val request = TextClassification.Request.Builder(text, TextRange.start(time), TextRange.end(time))
            .setDefaultLocales(localeList())
            .build()
        val classification = classifier.classifyText(request)
        mutex.withLock {
            result.value = ClassificationResult(text, time, classification)
        }
    }

    fun localeList(): LocaleList {
        // When widgetCall is set, each of its items gives one platform locale, in order; otherwise a
        // single locale is used.
        val items = widgetCall
        if (items != null) {
            val allTags = items.map { it.platformLocale }.toTypedArray()
            return LocaleList(*allTags)
        }
        // Falls back to the first entry of the current Compose locale list.
        return LocaleList(androidx.compose.ui.text.intl.LocaleList.current[0].platformLocale)
    }

    suspend fun classifyText(sequence: CharSequence, time: Long): Any? {
        // Empty text, or a collapsed time range, skips classification and returns Unit.
        if (sequence.length == 0 || TextRange.collapsed(time)) return Unit
        val block = ClassifyBlock(time, null, this, sequence)
        return withContext(scope, ContextBlock(this, block, null, 7))
    }
}
