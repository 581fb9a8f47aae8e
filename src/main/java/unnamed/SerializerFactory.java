package unnamed;

public final class SerializerFactory {

    public final <T> h41 serializer(h41 inner) {
        // getClass() throws NullPointerException when inner is null, before wv0 is built.
        inner.getClass();
        return new wv0(inner);
    }

}
