/*
 * Holds DEFAULT_SPEC, a ge0 built once at class load from 0 and a c31 made with 15.
 */
package unnamed;

public abstract class ConstantHolder {
    public static final ge0 DEFAULT_SPEC;

    static {
        c31 action = new c31(15);
        DEFAULT_SPEC = new ge0(0, action);
    }
}
