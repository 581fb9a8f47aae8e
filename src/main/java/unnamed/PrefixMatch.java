package unnamed;

/** A department found for a commune code (SearchContentKt.LocalizeCode): its code prefix and its name. */
public final class PrefixMatch {
    public final String prefix;
    public final String name;

    public PrefixMatch(String prefix, String name) {
        this.prefix = prefix;
        this.name = name;
    }
}
