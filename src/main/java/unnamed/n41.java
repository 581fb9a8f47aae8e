/*
 * Looks up the library's color matrices once, at class initialization, and calls its linearization
 * method reflectively on every H call.
 */
package unnamed;

/** androidx.core's CamUtils (package-private there): H is linearized, l, i and j its matrices. */
public final class n41 {
    private static final String CAM_UTILS = "androidx.core.content.res.CamUtils";
    public static final float[][] l = (float[][]) LibraryInternals.staticField(CAM_UTILS, "SRGB_TO_XYZ");
    public static final float[][] i = (float[][]) LibraryInternals.staticField(CAM_UTILS, "XYZ_TO_CAM16RGB");
    public static final float[][] j = (float[][]) LibraryInternals.staticField(CAM_UTILS, "CAM16RGB_TO_XYZ");

    private n41() {
    }

    public static float H(int component) {
        // The Class array selects the int parameter type, and the boxed result is unboxed here.
        return (Float) LibraryInternals.call(CAM_UTILS, "linearized", new Class<?>[] {int.class}, component);
    }
}
