package unnamed;

public final class SerializerFactory {

    public final <T> KSerializer serializer(KSerializer inner) {
        // getClass() throws NullPointerException when inner is null, before the serializer is built.
        inner.getClass();
        return new GenericClassSerializer(inner);
    }

}
