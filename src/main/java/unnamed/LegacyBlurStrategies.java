package unnamed;

/** The BlurStrategy PlatformBlurPolicy picks below API level 34. */
public enum LegacyBlurStrategies implements BlurStrategy {
    INSTANCE
}
