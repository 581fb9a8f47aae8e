package unnamed;

/**
 * The generated serializer ($serializer) of a generic @Serializable class, over the serializer of
 * its type argument (SerializerFactory). No such class is in the app (PotableParser reads Hub'Eau's
 * pages), so nothing serializes through it.
 */
public final class GenericClassSerializer implements KSerializer {
    public final KSerializer typeSerial0;

    public GenericClassSerializer(KSerializer typeSerial0) {
        this.typeSerial0 = typeSerial0;
    }
}
