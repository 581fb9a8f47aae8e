package unnamed;

/** The values of the 9-constant enum whose ordinals OrdinalMap maps (unidentified); only their count is read. */
public final class MappedEnum {
    public static final int[] values = new int[9];

    private MappedEnum() {
    }
}
