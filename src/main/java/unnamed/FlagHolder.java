package unnamed;

/** Kotlin's Ref.BooleanRef under the name its callers use, its element read as value. */
public final class FlagHolder {
    public boolean value;
}
