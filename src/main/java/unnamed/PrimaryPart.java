package unnamed;

/** The part ContentSource.getPrimary gives; unidentified, and nothing reads it. */
public interface PrimaryPart {
}
