package unnamed;

/** What Factory.create builds; unidentified, and nothing reads it. */
public interface FactoryResult {
}
