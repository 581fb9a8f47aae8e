package unnamed;

public abstract class ConfigHolder {

    public static final Config DEFAULT_CONFIG;

    static {
        Mode mode = Mode.DEFAULT;
        // Built once during class initialization and shared by every reader of DEFAULT_CONFIG.
        DEFAULT_CONFIG = new Config(mode, false, 210148896);
    }

}
