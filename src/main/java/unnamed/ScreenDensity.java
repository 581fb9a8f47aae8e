package unnamed;

/** The density of a layout node, as a magnifier uses it: a packed Size in px to a packed DpSize. */
public interface ScreenDensity {
    long toDpSize(long size);
}
