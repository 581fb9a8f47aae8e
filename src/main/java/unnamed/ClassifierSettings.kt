package unnamed

/** The settings a text classifier wrapper is built with. */
interface ClassifierSettings
