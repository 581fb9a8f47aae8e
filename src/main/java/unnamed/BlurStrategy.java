package unnamed;

/** The strategies PlatformBlurPolicy picks by API level; unidentified, and nothing calls into them. */
public interface BlurStrategy {
}
