/*
 * Names a keyboard type by looking its int value up in a table.
 */
package unnamed;

/** Compose's KeyboardType.toString, for a keyboard type's int value. */
public final class KeyboardTypeKt {
    private static final String[] NAMES = {"Unspecified", "Text", "Ascii", "Number", "Phone", "Uri", "Email", "Password", "NumberPassword", "Decimal"};

    private KeyboardTypeKt() {
    }

    public static String keyboardTypeName(int type) {
        // Values outside 0 to 9, including negative ones, give "Invalid"; 3, for example, gives
        // "Number".
        return type >= 0 && type < NAMES.length ? NAMES[type] : "Invalid";
    }
}
