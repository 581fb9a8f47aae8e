package unnamed;

import java.util.concurrent.atomic.AtomicReference;

/** Compose's TextInputService: the platform's input service and the session it runs. */
public final class TextInputService {
    public final PlatformTextInput platformService;
    public final AtomicReference currentSession = new AtomicReference();

    public TextInputService(PlatformTextInput platformService) {
        this.platformService = platformService;
    }
}
