package unnamed;

/** The part ContentSource.getSecondary gives; unidentified, and nothing reads it. */
public interface SecondaryPart {
}
