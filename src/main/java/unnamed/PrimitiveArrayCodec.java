/*
 * Gives each primitive array codec its descriptor, built once from the element codec's own
 * descriptor, and leaves the five conversion steps for each subclass to fill.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.AbstractEncoder;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.internal.PrimitiveArrayDescriptor;

/** kotlinx.serialization's PrimitiveArraySerializer, with the steps its subclasses define. */
public abstract class PrimitiveArrayCodec {
    public final SerialDescriptor descriptor;

    public PrimitiveArrayCodec(KSerializer elementCodec) {
        // The array descriptor wraps the element descriptor, so it is fixed when the codec is
        // constructed and stays the same for every later use of this codec.
        this.descriptor = new PrimitiveArrayDescriptor(elementCodec.getDescriptor());
    }

    public abstract void readInto(CompositeDecoder input, int index, Object builder);

    public abstract void writeValues(AbstractEncoder output, Object builder, int size);

    public abstract Object toBuilder(Object obj);

    public abstract Object emptyValue();

    public abstract int sizeOf(Object obj);
}
