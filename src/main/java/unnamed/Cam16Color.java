/*
 * Converts colors to and from the CAM16 appearance model. fromArgb runs the forward model under
 * the conditions in tb3.k. fromJch builds an instance directly from lightness, chroma and hue.
 * toArgb inverts the model under whatever conditions it is given. Hue is in degrees within [0,
 * 360), and astar and bstar are the Cartesian form of a log-compressed colorfulness at that hue.
 * toArgb reads only hue, chroma and lightness, so astar, bstar and saturation have no effect on
 * the color it returns.
 */
package unnamed;

import android.graphics.Color;

public final class Cam16Color {
    public final float astar;
    public final float bstar;
    public final float chroma;
    public final float hue;
    public final float lightness;
    public final float saturation;

    public Cam16Color(float hue, float chroma, float lightness, float saturation, float astar, float bstar) {
        this.hue = hue;
        this.chroma = chroma;
        this.lightness = lightness;
        this.saturation = saturation;
        this.astar = astar;
        this.bstar = bstar;
    }

    /**
     * Each sRGB channel goes through n41.H. The n41.l matrix then gives XYZ, and the n41.i matrix
     * gives cone responses, before the viewing-condition steps below.
     */
    public static Cam16Color fromArgb(int argb) {
        tb3 conditions = tb3.k;
        float red = n41.H(Color.red(argb));
        float green = n41.H(Color.green(argb));
        float blue = n41.H(Color.blue(argb));
        float[][] toXyz = n41.l;
        float x = toXyz[0][0] * red + toXyz[0][1] * green + toXyz[0][2] * blue;
        float y = toXyz[1][0] * red + toXyz[1][1] * green + toXyz[1][2] * blue;
        float z = red * toXyz[2][0] + green * toXyz[2][1] + blue * toXyz[2][2];
        float[][] toCone = n41.i;
        float coneR = toCone[0][0] * x + toCone[0][1] * y + toCone[0][2] * z;
        float coneG = toCone[1][0] * x + toCone[1][1] * y + toCone[1][2] * z;
        float coneB = x * toCone[2][0] + y * toCone[2][1] + z * toCone[2][2];
        float[] discount = conditions.g;
        float chromaRoot = conditions.i;
        float exponent = conditions.d;
        float white = conditions.a;
        float discountedR = discount[0] * coneR;
        float discountedG = discount[1] * coneG;
        float discountedB = discount[2] * coneB;
        float luminance = conditions.h;
        // Compression handles the sign separately. The magnitude is scaled by conditions.h over
        // 100 and raised to 0.42, then mapped to 400·f/(f+27.13), which stays below 400 in
        // magnitude; a channel of 0 stays 0.
        float factorR = (float) Math.pow(Math.abs(discountedR) * luminance / 100.0, 0.42);
        float factorG = (float) Math.pow(Math.abs(discountedG) * luminance / 100.0, 0.42);
        float factorB = (float) Math.pow(Math.abs(discountedB) * luminance / 100.0, 0.42);
        float adaptedR = Math.signum(discountedR) * 400.0F * factorR / (factorR + 27.13F);
        float adaptedG = Math.signum(discountedG) * 400.0F * factorG / (factorG + 27.13F);
        float adaptedB = Math.signum(discountedB) * 400.0F * factorB / (factorB + 27.13F);
        double adaptedBlue = adaptedB;
        // redGreen and yellowBlue are the opponent axes. denominator and achromatic weight the
        // same three responses differently and feed the chroma and lightness steps.
        float redGreen = (float) (adaptedG * -12.0 + adaptedR * 11.0 + adaptedBlue) / 11.0F;
        float yellowBlue = (float) (adaptedR + adaptedG - adaptedBlue * 2.0) / 9.0F;
        float greenScaled = adaptedG * 20.0F;
        float denominator = (21.0F * adaptedB + (adaptedR * 20.0F + greenScaled)) / 20.0F;
        float achromatic = (adaptedR * 40.0F + greenScaled + adaptedB) / 20.0F;
        // atan2 gives degrees in [−180, 180], so a negative hue such as −30 becomes 330.
        float hue = (float) Math.atan2(yellowBlue, redGreen) * 180.0F / 3.1415927F;
        if (hue < 0.0F) {
            hue += 360.0F;
        } else if (hue >= 360.0F) {
            hue -= 360.0F;
        }
        float hueRadians = 3.1415927F * hue / 180.0F;
        // Lightness J is the achromatic response times conditions.b over conditions.a, raised to
        // conditions.j times conditions.d, on a 0–100 scale.
        float j = (float) Math.pow(achromatic * conditions.b / white, conditions.j * exponent) * 100.0F;
        Math.sqrt(j / 100.0F);
        float whitePlusFour = white + 4.0F;
        // Hues below 20.14 are taken as hue plus 360 for the eccentricity term, so a hue of 10
        // uses 370 degrees. The term is then scaled by the opponent magnitude over denominator
        // plus 0.305.
        float t = (float) (Math.cos((hue < 20.14 ? 360.0F + hue : hue) * 3.141592653589793 / 180.0 + 2.0) + 3.8)
                * 0.25F * 3846.1538F * conditions.e * conditions.c
                * (float) Math.sqrt(yellowBlue * yellowBlue + redGreen * redGreen) / (denominator + 0.305F);
        float alpha = (float) Math.pow(1.64 - Math.pow(0.29, conditions.f), 0.73) * (float) Math.pow(t, 0.9);
        float chroma = alpha * (float) Math.sqrt(j / 100.0);
        Math.sqrt(alpha * exponent / whitePlusFour);
        // Colorfulness is conditions.i times chroma, log-compressed; a chroma of 0 gives astar and
        // bstar of 0.
        float colorfulness = (float) Math.log(chromaRoot * chroma * 0.0228F + 1.0F) * 43.85965F;
        double radians = hueRadians;
        float astar = colorfulness * (float) Math.cos(radians);
        float bstar = colorfulness * (float) Math.sin(radians);
        // The value stored as saturation is 1.7·J/(1 + 0.007·J); for J = 50 that is 85/1.35 ≈
        // 62.96.
        return new Cam16Color(hue, chroma, j, 1.7F * j / (0.007F * j + 1.0F), astar, bstar);
    }

    /**
     * Takes lightness and chroma as given, with no range checks, and derives only astar, bstar and
     * the saturation value under tb3.k.
     */
    public static Cam16Color fromJch(float lightness, float chroma, float hue) {
        tb3 conditions = tb3.k;
        float exponent = conditions.d;
        double scaledLightness = lightness / 100.0;
        Math.sqrt(scaledLightness);
        float whitePlusFour = conditions.a + 4.0F;
        float colorfulnessBase = conditions.i * chroma;
        Math.sqrt(chroma / (float) Math.sqrt(scaledLightness) * conditions.d / whitePlusFour);
        float colorfulness = (float) Math.log(colorfulnessBase * 0.0228 + 1.0) * 43.85965F;
        double radians = 3.1415927F * hue / 180.0F;
        float astar = colorfulness * (float) Math.cos(radians);
        float bstar = colorfulness * (float) Math.sin(radians);
        return new Cam16Color(hue, chroma, lightness, 1.7F * lightness / (0.007F * lightness + 1.0F), astar, bstar);
    }

    public final int toArgb(tb3 viewingConditions) {
        float alpha;
        // A chroma or lightness of 0 gives alpha 0. This avoids dividing by the square root of
        // zero, and it leads to a and b of 0 below.
        if (this.chroma == 0.0f || this.lightness == 0.0f) {
            alpha = 0.0f;
        } else {
            alpha = this.chroma / ((float) Math.sqrt(this.lightness / 100.0d));
        }
        // t inverts the chroma step of fromArgb: alpha over (1.64 − 0.29^f)^0.73, raised to 1/0.9.
        float t = (float) Math.pow(alpha / Math.pow(1.64d - Math.pow(0.29d, viewingConditions.f), 0.73d), 1.1111111111111112d);
        double hueRadians = this.hue * 3.1415927F / 180.0F;
        float eccentricity = (float) (Math.cos(2.0 + hueRadians) + 3.8) * 0.25F;
        // achromatic and then p2 undo the lightness step, so p2 is the achromatic response
        // fromArgb would produce for this lightness.
        float achromatic = viewingConditions.a * (float) Math.pow(this.lightness / 100.0, 1.0 / viewingConditions.d / viewingConditions.j);
        float p1 = eccentricity * 3846.1538F * viewingConditions.e * viewingConditions.c;
        float p2 = achromatic / viewingConditions.b;
        float sin = (float) Math.sin(hueRadians);
        float cos = (float) Math.cos(hueRadians);
        float gamma = (0.305F + p2) * 23.0F * t / (t * 108.0F * sin + (11.0F * t * cos + p1 * 23.0F));
        float a = cos * gamma;
        float b = gamma * sin;
        float p2Scaled = p2 * 460.0F;
        // The 460, 451 and 288 rows over 1403 recombine p2, a and b into the three adapted cone
        // responses.
        float adaptedR = (288.0F * b + (451.0F * a + p2Scaled)) / 1403.0F;
        float adaptedG = (p2Scaled - 891.0F * a - 261.0F * b) / 1403.0F;
        float adaptedB = (p2Scaled - a * 220.0F - b * 6300.0F) / 1403.0F;
        // The compression is inverted as (|x|·27.13/(400 − |x|))^(1/0.42), with the sign restored.
        // max(0, …) turns the negative base from an |x| above 400 into 0.
        float baseR = (float) Math.max(0.0, Math.abs(adaptedR) * 27.13 / (400.0 - Math.abs(adaptedR)));
        float signum = Math.signum(adaptedR);
        float scale = 100.0F / viewingConditions.h;
        float coneR = signum * scale * (float) Math.pow(baseR, 2.380952380952381);
        float baseG = (float) Math.max(0.0, Math.abs(adaptedG) * 27.13 / (400.0 - Math.abs(adaptedG)));
        float coneG = Math.signum(adaptedG) * scale * (float) Math.pow(baseG, 2.380952380952381);
        float baseB = (float) Math.max(0.0, Math.abs(adaptedB) * 27.13 / (400.0 - Math.abs(adaptedB)));
        float coneB = Math.signum(adaptedB) * scale * (float) Math.pow(baseB, 2.380952380952381);
        float[] discount = viewingConditions.g;
        // Dividing by the conditions.g factors undoes their per-channel scaling before n41.j maps
        // the cones back to XYZ for ColorUtils.XYZToColor.
        float undiscountedR = coneR / discount[0];
        float undiscountedG = coneG / discount[1];
        float undiscountedB = coneB / discount[2];
        float[][] fromCone = n41.j;
        float x = fromCone[0][0] * undiscountedR + fromCone[0][1] * undiscountedG + fromCone[0][2] * undiscountedB;
        float y = fromCone[1][0] * undiscountedR + fromCone[1][1] * undiscountedG + fromCone[1][2] * undiscountedB;
        float z = undiscountedR * fromCone[2][0] + undiscountedG * fromCone[2][1] + undiscountedB * fromCone[2][2];
        return androidx.core.graphics.ColorUtils.XYZToColor(x, y, z);
    }
}
