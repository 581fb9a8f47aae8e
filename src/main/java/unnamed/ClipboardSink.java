package unnamed;

/** Compose's Clipboard, the type ClipboardWriter (AndroidClipboard) implements; its suspend calls are not copied. */
public interface ClipboardSink {
}
