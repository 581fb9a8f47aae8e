package unnamed

/** An unidentified action an animation drives. */
interface j62
