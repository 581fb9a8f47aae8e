package unnamed;

/** What PlatformBlurPolicy is; unidentified, and nothing calls into it. */
public interface BlurPolicy {
}
