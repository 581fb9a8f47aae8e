package unnamed;

/** Compose's TextInputSession: an input session of a TextInputService on its platform service. */
public final class TextInputSession {
    public final TextInputService service;
    public final PlatformTextInput platformService;

    public TextInputSession(TextInputService service, PlatformTextInput platformService) {
        this.service = service;
        this.platformService = platformService;
    }
}
