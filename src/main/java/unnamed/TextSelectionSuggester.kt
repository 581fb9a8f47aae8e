/*
 * Asks the platform TextClassifier to suggest a selection over the source text for a given range,
 * and returns the suggested range. On Android S and later the request also asks for a
 * classification, which is stored in the shared state holder. Otherwise, or when no classification
 * comes back, the holder classifies the suggestion itself.
 */
package unnamed

import android.os.Build
import android.view.textclassifier.TextClassifier
import android.view.textclassifier.TextSelection

class TextSelectionSuggester(private val stateHolder: SmartSelectionState, private val source: CharSequence) {

    suspend fun invoke(
        offset: SelectionRange,
        textClassifier: TextClassifier
    ): SelectionRange {
        val rangeStart = offset.start
        val rangeEnd = offset.end

        val request =
            TextSelection.Request.Builder(source, rangeStart, rangeEnd)
                .setDefaultLocales(stateHolder.defaultLocales())
                .apply {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                        includeTextClassification(this)
                    }
                }.build()

        val selection = textClassifier.suggestSelection(request)
        val start = selection.selectionStartIndex
        val end = selection.selectionEndIndex
        val suggestion = selectionRange(start, end)

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S &&
            selection.textClassification != null
        ) {
            // The lock is held only around the write and is released in finally, so an exception
            // while building the value does not leave it held.
            val lock = stateHolder.classificationLock
            lock.lock()
            try {
                val newWord = ClassifiedSelection(source, suggestion, selection.textClassification)
                stateHolder.classification.value = newWord
            } finally {
                lock.unlock(null)
            }
        } else {
            stateHolder.classify(source, suggestion, textClassifier)
        }

        return suggestion
    }
}
