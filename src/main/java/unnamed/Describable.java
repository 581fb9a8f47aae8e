/*
 * Declares a single accessor that returns a Descriptor.
 */
package unnamed;

public interface Describable {
   Descriptor getDescriptor();
}
