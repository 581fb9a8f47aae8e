package unnamed;

/** Compose's vector PathNode (sealed, so Java cannot extend it); the int is the default-argument mask of its isCurve and isQuad flags. */
public abstract class PathCommand {
    protected PathCommand(int defaults) {
    }
}
