package unnamed

/** DataStore's Data state (value, its hash code, version) under the name its callers use, built as (hashCode, version, value). */
class SyncEvent(val hashCode: Int, val version: Int, val value: Any?)
