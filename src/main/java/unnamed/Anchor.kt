package unnamed

/** The scroll scope and the pager scope of an animated scroll to a page. */
class Anchor(val session: ScrollSession, val controller: ScrollController)
