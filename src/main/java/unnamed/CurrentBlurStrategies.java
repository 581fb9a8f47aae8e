package unnamed;

/** The BlurStrategy PlatformBlurPolicy picks on API level 34 and above. */
public enum CurrentBlurStrategies implements BlurStrategy {
    INSTANCE
}
