package unnamed

/** The scope a mouse-wheel scroll runs in (Compose's NestedScrollScope). */
interface ScrollingScope
