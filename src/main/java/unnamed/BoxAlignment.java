package unnamed;

/** BoxDrawer.draw's horizontal and vertical alignments; unidentified, and nothing calls into them. */
public interface BoxAlignment {
}
