package unnamed

/** An unidentified value an oy2 receives. */
interface jy2
