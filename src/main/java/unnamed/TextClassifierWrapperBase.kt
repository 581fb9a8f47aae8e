package unnamed

/** The smart-selection behaviours of a text (Compose's PlatformSelectionBehaviors). */
interface TextClassifierWrapperBase
