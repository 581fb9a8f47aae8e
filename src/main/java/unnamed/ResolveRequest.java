package unnamed;

/** What a Resolver matches and resolves; unidentified, and nothing reads it. */
public interface ResolveRequest {
}
