/*
 * Captures the arguments for one of two composable calls so they can be replayed later as a
 * two-argument callback given a Composer and an Integer. The first constructor sets kind 0, and
 * invoke then calls InputFields.inputField; the second sets kind 1, and invoke calls
 * CommonFunctions.headerCard. The fields are shared slots whose meaning depends on kind, and
 * invoke casts each slot back to the type its constructor stored. The incoming Integer is only
 * checked for null; the change flags passed on are computed from the stored ints or a constant.
 */
package unnamed;

import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.text.KeyboardActions;
import androidx.compose.foundation.text.KeyboardOptions;
import androidx.compose.material3.TextFieldColors;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Brush;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.input.VisualTransformation;
import kotlin.Function;
import kotlin.jvm.functions.Function2;

public final class DelegatingFunction2 implements Function2Callback {
    /**
     * The constructors set only 0 or 1, and any value other than 0 takes invoke's default branch.
     */
    public final int kind;
    /**
     * Slot names do not follow the stored arguments: the first constructor puts modifierChain in
     * fourth and showFab in third. Each constructor and its invoke branch must use the same slot
     * for each argument, or the casts there fail.
     */
    public final Object first;
    public final Object second;
    public final Function third;
    public final Object fourth;
    public final Object fifth;
    public final Object sixth;
    public final Object seventh;
    /**
     * Both branches pass these two flags straight through as booleans.
     */
    public final boolean enabled;
    public final boolean clickable;
    public final MutableInteractionSource modifier;
    public final Object style;
    public final Object extra;
    public final Function2 callback;
    /**
     * Kind 0 passes these two ints as ordinary arguments to inputField; kind 1 turns them into the
     * two change-flag arguments of headerCard.
     */
    public final int widthArg;
    public final int heightArg;

    /**
     * Every slot except the flag ints is filled from a reference argument, matching the casts in
     * invoke case 0.
     */
    public DelegatingFunction2(String tab, ItemFilter count, Modifier modifierChain, boolean enabled, TextStyle effectiveFilter, KeyboardOptions onEvent, KeyboardActions clearFilters, boolean clickable, int widthArg, int heightArg, VisualTransformation emptyMessage, ItemFilter showFab, MutableInteractionSource modifier, Brush pinWarning, ComposableLambda onReachedEnd, int flags) {
        this.kind = 0;
        this.first = tab;
        this.second = count;
        this.fourth = modifierChain;
        this.enabled = enabled;
        this.fifth = effectiveFilter;
        this.sixth = onEvent;
        this.seventh = clearFilters;
        this.clickable = clickable;
        this.widthArg = widthArg;
        this.heightArg = heightArg;
        this.style = emptyMessage;
        this.third = showFab;
        this.modifier = modifier;
        this.extra = pinWarning;
        this.callback = onReachedEnd;
    }

    /**
     * Here third holds a Function2Callback and callback holds onDismissRequest, both handed on to
     * headerCard as they are.
     */
    public DelegatingFunction2(CardVariant variant, CharSequence headerContent, Function2Callback onPinned, VisualTransformation ripple, CardPalette cardColors, Function2Callback sheetVisibleScale, Function2Callback sheetScaleProvider, boolean inDirectCommuneMode, boolean isPinned, MutableInteractionSource modifier, PaddingValues insets, TextFieldColors secondary, Function2Callback onDismissRequest, int widthFraction, int maxWidth) {
        this.kind = 1;
        this.first = variant;
        this.second = headerContent;
        this.third = onPinned;
        this.fourth = ripple;
        this.fifth = cardColors;
        this.sixth = sheetVisibleScale;
        this.seventh = sheetScaleProvider;
        this.enabled = inDirectCommuneMode;
        this.clickable = isPinned;
        this.modifier = modifier;
        this.style = insets;
        this.extra = secondary;
        this.callback = onDismissRequest;
        this.widthArg = widthFraction;
        this.heightArg = maxWidth;
    }

    @Override // unnamed.Function2Callback
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                String tab = (String) this.first;
                ItemFilter count = (ItemFilter) this.second;
                Modifier enabled = (Modifier) this.fourth;
                TextStyle effectiveFilter = (TextStyle) this.fifth;
                KeyboardOptions onEvent = (KeyboardOptions) this.sixth;
                KeyboardActions clearFilters = (KeyboardActions) this.seventh;
                VisualTransformation emptyMessage = (VisualTransformation) this.style;
                ItemFilter showFab = (ItemFilter) this.third;
                Brush pinWarning = (Brush) this.extra;
                ComposableLambda onReachedEnd = (ComposableLambda) this.callback;
                // The Composer arrives as the first callback argument.
                Composer content = (Composer) obj;
                ((Integer) obj2).getClass();
                // The change flags are always ChangedFlags.update(1), whatever Integer was passed
                // in.
                InputFields.inputField(tab, count, enabled, this.enabled, effectiveFilter, onEvent, clearFilters, this.clickable, this.widthArg, this.heightArg, emptyMessage, showFab, this.modifier, pinWarning, onReachedEnd, content, ChangedFlags.update(1));
                // Returns the shared unit value, as a Function2 result must.
                return UnitValue.INSTANCE;
            default:
                CardVariant variant = (CardVariant) this.first;
                CharSequence headerContent = (CharSequence) this.second;
                Function2Callback onPinned = (Function2Callback) this.third;
                VisualTransformation ripple = (VisualTransformation) this.fourth;
                CardPalette cardColors = (CardPalette) this.fifth;
                Function2Callback sheetVisibleScale = (Function2Callback) this.sixth;
                Function2Callback sheetScaleProvider = (Function2Callback) this.seventh;
                PaddingValues insets = (PaddingValues) this.style;
                TextFieldColors secondary = (TextFieldColors) this.extra;
                Composer content2 = (Composer) obj;
                ((Integer) obj2).getClass();
                // The first change-flag argument gets bit 1 set, so a stored widthArg of 6 is
                // passed as update(7); heightArg goes through unchanged.
                CommonFunctions.headerCard(variant, headerContent, onPinned, ripple, cardColors, sheetVisibleScale, sheetScaleProvider, this.enabled, this.clickable, this.modifier, insets, secondary, this.callback, content2, ChangedFlags.update(this.widthArg | 1), ChangedFlags.update(this.heightArg));
                return UnitValue.INSTANCE;
        }
    }
}
