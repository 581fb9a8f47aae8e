package unnamed;

/** Compose's ImeAction.toString, for an IME action's int value (Unspecified is -1). */
public final class ImeActionKt {
    private static final String[] NAMES = {"Unspecified", "None", "Default", "Go", "Search", "Send", "Previous", "Next", "Done"};

    private ImeActionKt() {
    }

    public static String imeActionName(int action) {
        return action >= -1 && action < NAMES.length - 1 ? NAMES[action + 1] : "Invalid";
    }
}
