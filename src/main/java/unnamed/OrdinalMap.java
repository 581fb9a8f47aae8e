/*
 * Fills $EnumSwitchMapping$0, a nine-slot table giving each MappedEnum position a number from 1 to
 * 9. The slot count comes from copying the first nine MappedEnum.values entries, and the
 * assignments run in the order 0, 1, 6, 2, 3, 4, 5, 7, 8.
 */
package unnamed;

public abstract class OrdinalMap {
    public static final int[] $EnumSwitchMapping$0;

    static {
        int[] values = new int[9];
        // Throws if MappedEnum.values has fewer than 9 entries; only the count sizes the mapping.
        System.arraycopy(MappedEnum.values, 0, values, 0, 9);
        // values.length is always 9 here, so indices 0 to 8 are in bounds.
        int[] mapping = new int[values.length];
        try {
            mapping[0] = 1;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            mapping[1] = 2;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            // Position 6 takes number 3, ahead of positions 2 through 5.
            mapping[6] = 3;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            mapping[2] = 4;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            mapping[3] = 5;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            mapping[4] = 6;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            mapping[5] = 7;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            mapping[7] = 8;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            mapping[8] = 9;
        } catch (NoSuchFieldError ignored) {
        }
        // Published only after every slot is set.
        $EnumSwitchMapping$0 = mapping;
    }
}
