package unnamed;

/** Compose's ClipboardManager, the type AndroidClipboardManager implements; its text calls are not copied. */
public interface ClipboardProvider {
}
