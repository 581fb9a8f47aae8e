package unnamed;

/** Kotlin's Ref.ObjectRef under the name its callers use, its element read as value. */
public final class ObjectHolder {
    public Object value;
}
