package unnamed;

/** material3's RippleNodeFactory (private to its file): whether the ripple is bounded, its radius (NaN: unspecified) and its packed color. */
public final class Stroke {
    public final boolean bounded;
    public final float radius;
    public final long color;

    public Stroke(boolean bounded, float radius, long color) {
        this.bounded = bounded;
        this.radius = radius;
        this.color = color;
    }
}
