package unnamed

import android.view.textclassifier.TextClassification

/** The classification of a text over a packed TextRange ([time]). */
class ClassificationResult(val text: CharSequence, val time: Long, val classification: TextClassification)
