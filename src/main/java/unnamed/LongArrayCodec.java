/*
 * Serializes long arrays through kotlinx.serialization, using LongSerializer for each element.
 * Decoding appends values into a GrowableLongArray builder, while encoding writes a plain long
 * array element by element.
 */
package unnamed;

public final class LongArrayCodec extends PrimitiveArrayCodec {
    public static final LongArrayCodec INSTANCE = new LongArrayCodec(kotlinx.serialization.internal.LongSerializer.INSTANCE);

    public LongArrayCodec(kotlinx.serialization.KSerializer elementCodec) {
        super(elementCodec);
    }

    @Override
    public void readInto(kotlinx.serialization.encoding.CompositeDecoder input, int index, Object builder) {
        GrowableLongArray array = (GrowableLongArray) builder;
        long value = input.decodeLongElement(descriptor, index);
        // Space is ensured before the write at count, then count grows by one, so values land in
        // decoding order.
        PrimitiveBuffer.ensureSpace(array);
        array.values[array.count++] = value;
    }

    @Override
    public void writeValues(kotlinx.serialization.encoding.AbstractEncoder output, Object builder, int size) {
        long[] array = (long[]) builder;
        // Writes only the first size elements, each preceded by its element index.
        for (int i = 0; i < size; i++) {
            long value = array[i];
            output.encodeElement(descriptor, i);
            output.encodeLong(value);
        }
    }

    @Override
    public Object toBuilder(Object obj) {
        long[] array = (long[]) obj;
        GrowableLongArray builder = new GrowableLongArray();
        // The builder starts from the given array and counts all its elements as filled.
        builder.values = array;
        builder.count = array.length;
        builder.ensureCapacity(10);
        return builder;
    }

    @Override
    public Object emptyValue() {
        return new long[0];
    }

    @Override
    public int sizeOf(Object obj) {
        long[] array = (long[]) obj;
        return array.length;
    }
}
