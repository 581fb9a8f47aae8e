package unnamed

import android.os.LocaleList
import android.view.textclassifier.TextClassifier
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.sync.Mutex

/** The smart-selection state of a text: its locales, the last classification under a lock, and a classification of a range. */
abstract class SmartSelectionState {
    val classificationLock = Mutex()
    val classification = MutableStateFlow<ClassifiedSelection?>(null)

    abstract fun defaultLocales(): LocaleList

    abstract suspend fun classify(text: CharSequence, range: SelectionRange, classifier: TextClassifier)
}
