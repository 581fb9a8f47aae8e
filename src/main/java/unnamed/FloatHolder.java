package unnamed;

/** Kotlin's Ref.FloatRef under the name its callers use, its element read as value. */
public final class FloatHolder {
    public float value;
}
