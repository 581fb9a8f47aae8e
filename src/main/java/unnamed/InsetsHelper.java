/*
 * Accumulates insets per inset type for a builder that produces an InsetsSnapshot. Types are
 * single bits from 1 to 512, stored at InsetTypes.indexOf(type) in arrays of ten slots. Bounding
 * rects are copied from the starting snapshot in the constructor, and insets are recorded by
 * setInsetsForTypes. Subclasses supply build and the apply hooks, which applyTypedInsets drives.
 */
package unnamed;

import android.graphics.Rect;

import androidx.core.graphics.Insets;

import java.util.List;

public abstract class InsetsHelper {
    /**
     * Stays null until the first setInsetsForTypes call; while it is null, applyTypedInsets does
     * nothing.
     */
    public Insets[] typeInsets;

    public final Rect[][] boundingRects = new Rect[10][];

    public final Rect[][] allBoundingRects = new Rect[10][];

    public final InsetsSnapshot insets;

    public InsetsHelper() {
        this(new InsetsSnapshot());
    }

    public InsetsHelper(InsetsSnapshot insets) {
        this.insets = insets;
        copyBoundingRects(insets);
    }

    // Merges the insets of the first two types, then forwards the insets set for types 16, 32 and 64.
    public final void applyTypedInsets() {
        Insets[] typeInsets = this.typeInsets;
        if (typeInsets != null) {
            Insets first = typeInsets[0];
            Insets second = typeInsets[1];
            InsetsSnapshot insets = this.insets;
            // An unset type falls back to the snapshot's current insets for type 1 or 2.
            // Insets.max keeps the larger value per edge, e.g. left 10 and left 24 give 24.
            Insets secondOrCurrent = second == null ? insets.impl.insetsOf(2) : second;
            applyMergedInsets(Insets.max(first == null ? insets.impl.insetsOf(1) : first, secondOrCurrent));
            Insets type16Insets = this.typeInsets[InsetTypes.indexOf(16)];
            if (type16Insets != null) {
                applyInsetsForType16(type16Insets);
            }
            Insets type32Insets = this.typeInsets[InsetTypes.indexOf(32)];
            if (type32Insets != null) {
                applyInsetsForType32(type32Insets);
            }
            Insets type64Insets = this.typeInsets[InsetTypes.indexOf(64)];
            if (type64Insets != null) {
                applyInsetsForType64(type64Insets);
            }
        }
    }

    public abstract InsetsSnapshot build();

    public void copyBoundingRects(InsetsSnapshot snapshot) {
        // Shifting left visits 1, 2, 4 and so on up to 512, ten types in all, matching the ten
        // array slots.
        for (int i = 1; i <= 512; i <<= 1) {
            List visible = snapshot.impl.boundingRects(i);
            int index = InsetTypes.indexOf(i);
            Rect[] visibleRects = (Rect[]) visible.toArray(new Rect[visible.size()]);
            boundingRects[index] = visibleRects;
            // No visibility-ignoring rects are copied for type 8, so its allBoundingRects slot
            // stays null.
            if (i != 8) {
                List all = snapshot.impl.boundingRectsIgnoringVisibility(i);
                Rect[] allRects = (Rect[]) all.toArray(new Rect[all.size()]);
                allBoundingRects[index] = allRects;
            }
        }
    }

    public void setInsetsForTypes(int types, Insets values) {
        if (typeInsets == null) {
            typeInsets = new Insets[10];
        }
        for (int i = 1; i <= 512; i <<= 1) {
            // types is a bitmask: e.g. 5 stores the same Insets at the slots of types 1 and 4.
            if ((types & i) != 0) {
                typeInsets[InsetTypes.indexOf(i)] = values;
            }
        }
    }

    public void applyInsetsForType32(Insets values) {
    }

    public abstract void applyAdditionalInsets(Insets values);

    public void applyInsetsForType16(Insets values) {
    }

    public abstract void applyMergedInsets(Insets values);

    public void applyInsetsForType64(Insets values) {
    }
}
