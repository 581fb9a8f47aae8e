package unnamed;

/** The adapter a ClassAdapterLookup gives for a class; unidentified, and nothing calls into it. */
public interface ClassAdapter {
}
