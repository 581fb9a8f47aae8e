/*
 * Immutable text style value holding a label, font families, brushes, shadow offsets and spacing
 * metrics, compared field by field. equals and hashCode cover the same fourteen fields, so adding
 * a field means updating both.
 */
package unnamed;

import androidx.compose.ui.graphics.Brush;
import java.util.List;

public final class TextSpanStyle extends StyleBase {
    public final Brush color;
    public final List fontFamilies;
    public final int fontStyle;
    public final int fontWeight;
    public final float letterSpacing;
    public final float fontSize;
    public final float alpha;
    public final Brush shadowColor;
    public final float shadowOffsetX;
    public final float shadowOffsetY;
    public final int textDirection;
    public final float lineHeight;
    public final float wordSpacing;
    public final String label;

    /**
     * No argument is checked here. label and fontFamilies must still be non-null, since hashCode
     * calls hashCode on both directly and equals calls label.equals.
     */
    public TextSpanStyle(String label, List fontFamilies, int fontStyle, Brush color, float alpha, Brush shadowColor, float shadowOffsetX, float shadowOffsetY, int fontWeight, int textDirection, float letterSpacing, float lineHeight, float wordSpacing, float fontSize) {
        this.label = label;
        this.fontFamilies = fontFamilies;
        this.fontStyle = fontStyle;
        this.color = color;
        this.alpha = alpha;
        this.shadowColor = shadowColor;
        this.shadowOffsetX = shadowOffsetX;
        this.shadowOffsetY = shadowOffsetY;
        this.fontWeight = fontWeight;
        this.textDirection = textDirection;
        this.letterSpacing = letterSpacing;
        this.lineHeight = lineHeight;
        this.wordSpacing = wordSpacing;
        this.fontSize = fontSize;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // null or any other class, including other StyleBase subclasses, returns false.
        if (obj == null || TextSpanStyle.class != obj.getClass()) {
            return false;
        }
        TextSpanStyle textSpanStyle = (TextSpanStyle) obj;
        // Floats are compared with ==, so 0.0 equals -0.0. A NaN field makes two separately built
        // styles with the same values unequal, and only the identity check above treats such an
        // instance as equal to itself.
        return this.label.equals(textSpanStyle.label)
                && Equality.areEqual(this.color, textSpanStyle.color)
                && this.alpha == textSpanStyle.alpha
                && Equality.areEqual(this.shadowColor, textSpanStyle.shadowColor)
                && this.shadowOffsetX == textSpanStyle.shadowOffsetX
                && this.shadowOffsetY == textSpanStyle.shadowOffsetY
                && this.fontWeight == textSpanStyle.fontWeight
                && this.textDirection == textSpanStyle.textDirection
                && this.letterSpacing == textSpanStyle.letterSpacing
                && this.lineHeight == textSpanStyle.lineHeight
                && this.wordSpacing == textSpanStyle.wordSpacing
                && this.fontSize == textSpanStyle.fontSize
                && this.fontStyle == textSpanStyle.fontStyle
                && Equality.areEqual(this.fontFamilies, textSpanStyle.fontFamilies);
    }

    @Override
    public final int hashCode() {
        // Hashing starts from label, then fontFamilies, then mixes in color and alpha; a null
        // brush contributes 0.
        int familiesHash = (this.fontFamilies.hashCode() + this.label.hashCode() * 31) * 31;
        Brush colorBrush = this.color;
        int colorHash = Tables.combineFloat(this.alpha, (familiesHash + (colorBrush != null ? colorBrush.hashCode() : 0)) * 31, 31);
        Brush shadowBrush = this.shadowColor;
        // The shadow brush, both offsets, fontWeight and textDirection are folded in with
        // multiplier 31 through the Tables helpers.
        int shadowHash = Tables.combineInt(this.textDirection, Tables.combineInt(this.fontWeight, Tables.combineFloat(this.shadowOffsetY, Tables.combineFloat(this.shadowOffsetX, (colorHash + (shadowBrush != null ? shadowBrush.hashCode() : 0)) * 31, 31), 31), 31), 31);
        // fontStyle is added last without a multiply, after letterSpacing, lineHeight, wordSpacing
        // and fontSize.
        return Integer.hashCode(this.fontStyle) + Tables.combineFloat(this.fontSize, Tables.combineFloat(this.wordSpacing, Tables.combineFloat(this.lineHeight, Tables.combineFloat(this.letterSpacing, shadowHash, 31), 31), 31), 31);
    }
}
