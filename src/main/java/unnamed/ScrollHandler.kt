package unnamed

/** The modifier node that draws an overscroll effect. */
interface ScrollHandler
