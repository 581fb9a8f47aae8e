package unnamed

/** DataStore's updateData transform lambda under the name its callers use. */
typealias DataTransform = suspend (Any?) -> Any?
