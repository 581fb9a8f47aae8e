package unnamed;

/** WindowInsetsCompat.Type's statics, which androidx.core keeps package-private. */
public final class InsetTypes {
    private InsetTypes() {
    }

    /** The array slot of a single-bit inset type. */
    public static int indexOf(int type) {
        return (Integer) LibraryInternals.call("androidx.core.view.WindowInsetsCompat$Type", "indexOf", new Class<?>[] {int.class}, type);
    }
}
