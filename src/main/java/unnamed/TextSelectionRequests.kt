package unnamed

import android.view.textclassifier.TextSelection

/** Asks a selection request for the classification too (API 31 and above). */
fun includeTextClassification(builder: TextSelection.Request.Builder) {
    builder.setIncludeTextClassification(true)
}
