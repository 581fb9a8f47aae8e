package unnamed;

/** A Color class constant that equals and hashCode read before comparing colours (Color.$stable). */
public final class PaletteConstants {
    public static final int marker = 0;

    private PaletteConstants() {
    }
}
