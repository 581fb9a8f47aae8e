package unnamed

/** A clickable node, as its press handling uses it: the press in progress, if emitted. */
class ClickableElement {
    var pendingPress: PressEvent? = null
}
