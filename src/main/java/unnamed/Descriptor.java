package unnamed;

/** What a Describable hands out; unidentified, and nothing reads it. */
public interface Descriptor {
}
