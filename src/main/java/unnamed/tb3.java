/*
 * Copies the DEFAULT instance of androidx.core's ViewingConditions into plain public fields,
 * reading each private field through LibraryInternals so code outside that package can use the
 * values.
 */
package unnamed;

/** androidx.core's ViewingConditions (package-private there); k is its DEFAULT, a to j its fields in order. */
public final class tb3 {
    /**
     * Built while tb3 initialises, so any exception from these lookups reaches the first user of
     * tb3 as ExceptionInInitializerError.
     */
    public static final tb3 k = new tb3(LibraryInternals.staticField("androidx.core.content.res.ViewingConditions", "DEFAULT"));
    public final float a;
    public final float b;
    public final float c;
    public final float d;
    public final float e;
    public final float f;
    public final float[] g;
    public final float h;
    public final float i;
    public final float j;

    /**
     * Each reflected Float is unboxed on assignment, so a null field value would throw
     * NullPointerException here.
     */
    private tb3(Object conditions) {
        this.a = (Float) LibraryInternals.field(conditions, "mAw");
        this.b = (Float) LibraryInternals.field(conditions, "mNbb");
        this.c = (Float) LibraryInternals.field(conditions, "mNcb");
        this.d = (Float) LibraryInternals.field(conditions, "mC");
        this.e = (Float) LibraryInternals.field(conditions, "mNc");
        this.f = (Float) LibraryInternals.field(conditions, "mN");
        this.g = (float[]) LibraryInternals.field(conditions, "mRgbD");
        this.h = (Float) LibraryInternals.field(conditions, "mFl");
        this.i = (Float) LibraryInternals.field(conditions, "mFlRoot");
        this.j = (Float) LibraryInternals.field(conditions, "mZ");
    }
}
