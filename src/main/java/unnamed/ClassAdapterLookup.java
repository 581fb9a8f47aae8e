/*
 * Looks up a ClassAdapter for a class, with a separate check that one exists.
 */
package unnamed;

public interface ClassAdapterLookup {

    boolean hasTypeAdapter(Class<?> cls);

    ClassAdapter getTypeAdapter(Class<?> cls);
}
