package unnamed;

/** What Factory.create is given; unidentified, and nothing reads it. */
public interface FactoryRequest {
}
