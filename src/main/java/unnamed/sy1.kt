package unnamed

import android.view.textclassifier.TextClassifier

/** Smart selection's classification holder: a classifies [text] over a packed TextRange with a classifier. */
interface sy1 {
    suspend fun a(text: CharSequence, range: Long, classifier: TextClassifier)
}
