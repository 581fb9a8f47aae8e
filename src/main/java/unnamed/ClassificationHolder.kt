package unnamed

import android.view.textclassifier.TextClassifier

/** Smart selection's classification holder: classify classifies [text] over a packed TextRange with a classifier. */
interface ClassificationHolder {
    suspend fun classify(text: CharSequence, range: Long, classifier: TextClassifier)
}
