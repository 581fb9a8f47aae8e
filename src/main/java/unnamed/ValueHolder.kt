package unnamed

/** Kotlin's Ref.ObjectRef under the name DataStoreInitializer uses: the same holder as ResultHolder. */
typealias ValueHolder = ResultHolder
