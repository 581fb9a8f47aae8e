package unnamed

/** An unidentified range an animation runs over. */
interface zf2
