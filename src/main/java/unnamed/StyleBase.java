package unnamed;

/** Compose's VectorNode (sealed, so Java cannot extend it), the base of a vector path (TextSpanStyle). */
public abstract class StyleBase {
}
