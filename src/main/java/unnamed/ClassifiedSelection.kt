package unnamed

import android.view.textclassifier.TextClassification

/** The classification of a text over a selection. */
class ClassifiedSelection(val text: CharSequence, val range: SelectionRange, val classification: TextClassification?)
