package unnamed;

/** kotlinx.serialization's KSerializer as SerializerFactory takes and gives it (it calls none of its members). */
public interface KSerializer {
}
