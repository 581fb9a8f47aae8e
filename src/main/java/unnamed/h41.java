package unnamed;

/** kotlinx.serialization's KSerializer under its R8 name, as SerializerFactory takes and gives it (it calls none of its members). */
public interface h41 {
}
