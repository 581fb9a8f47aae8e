package unnamed

/** The remaining-distance callback of a pager's fling (kind 28 of a merged lambda group), with what it captures. */
class SnapValueCallback(val kind: Int, val owner: Any, val scope: Any)
