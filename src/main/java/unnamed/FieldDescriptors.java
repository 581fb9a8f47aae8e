/*
 * Builds a fixed table of Compose savers once, at class load, each pairing a save function and a
 * restore function selected by integer id. CallbackSaver entries all take the same leading
 * argument 5 along with their pair, while NonNullSaver entries take only the pair. The saveOrFalse
 * helper lets a caller run any Saver and always get a non-null result back.
 */
package unnamed;

import androidx.compose.runtime.saveable.Saver;
import androidx.compose.runtime.saveable.SaverScope;

// Savers built from numbered save and restore function pairs.
public abstract class FieldDescriptors {
    /**
     * Field names give the save id first and the restore id second, e.g. SAVER_8_12 holds
     * SaveFunction(8) with RestoreFunction(12). The ids need not match, as SAVER_27_26 shows.
     */
    public static final CallbackSaver SAVER_8_12;
    public static final CallbackSaver SAVER_20_24;
    public static final CallbackSaver SAVER_27_26;
    public static final CallbackSaver SAVER_29_27;
    public static final CallbackSaver SAVER_6_9;
    public static final CallbackSaver SAVER_17_20;
    public static final CallbackSaver SAVER_28_28;
    public static final CallbackSaver SAVER_ALT0_29;
    public static final CallbackSaver SAVER_ALT1_SHARED29;
    public static final CallbackSaver SAVER_2_1;
    public static final CallbackSaver SAVER_3_2;
    public static final CallbackSaver SAVER_4_3;
    public static final CallbackSaver SAVER_5_4;
    public static final CallbackSaver SAVER_7_5;
    public static final CallbackSaver SAVER_10_7;
    public static final NonNullSaver VALUE_SAVER_IDENTITY;
    public static final NonNullSaver VALUE_SAVER_11_8;
    public static final NonNullSaver VALUE_SAVER_12_10;
    public static final NonNullSaver VALUE_SAVER_13_11;
    public static final CallbackSaver SAVER_14_13;
    public static final CallbackSaver SAVER_15_14;
    public static final NonNullSaver VALUE_SAVER_16_15;
    public static final NonNullSaver VALUE_SAVER_18_16;
    public static final NonNullSaver VALUE_SAVER_19_17;
    public static final CallbackSaver SAVER_21_18;
    public static final CallbackSaver SAVER_22_19;
    public static final CallbackSaver SAVER_23_21;
    public static final NonNullSaver VALUE_SAVER_24_22;
    public static final NonNullSaver VALUE_SAVER_25_23;
    public static final NonNullSaver VALUE_SAVER_26_25;

    static {
        new CallbackSaver(5, new SaveFunction(1), new RestoreFunction(0));
        SAVER_8_12 = new CallbackSaver(5, new SaveFunction(8), new RestoreFunction(12));
        SAVER_20_24 = new CallbackSaver(5, new SaveFunction(20), new RestoreFunction(24));
        SAVER_27_26 = new CallbackSaver(5, new SaveFunction(27), new RestoreFunction(26));
        SAVER_29_27 = new CallbackSaver(5, new SaveFunction(29), new RestoreFunction(27));
        SAVER_6_9 = new CallbackSaver(5, new SaveFunction(6), new RestoreFunction(9));
        SAVER_17_20 = new CallbackSaver(5, new SaveFunction(17), new RestoreFunction(20));
        SAVER_28_28 = new CallbackSaver(5, new SaveFunction(28), new RestoreFunction(28));
        // The two ALT entries use AltSaveFunction ids 0 and 1 instead of SaveFunction. The second
        // restores through SharedRestoreFunction(29) rather than RestoreFunction(29).
        SAVER_ALT0_29 = new CallbackSaver(5, new AltSaveFunction(0), new RestoreFunction(29));
        SAVER_ALT1_SHARED29 = new CallbackSaver(5, new AltSaveFunction(1), new SharedRestoreFunction(29));
        SAVER_2_1 = new CallbackSaver(5, new SaveFunction(2), new RestoreFunction(1));
        SAVER_3_2 = new CallbackSaver(5, new SaveFunction(3), new RestoreFunction(2));
        SAVER_4_3 = new CallbackSaver(5, new SaveFunction(4), new RestoreFunction(3));
        SAVER_5_4 = new CallbackSaver(5, new SaveFunction(5), new RestoreFunction(4));
        SAVER_7_5 = new CallbackSaver(5, new SaveFunction(7), new RestoreFunction(5));
        new CallbackSaver(5, new SaveFunction(9), new RestoreFunction(6));
        SAVER_10_7 = new CallbackSaver(5, new SaveFunction(10), new RestoreFunction(7));
        // Unlike the others, this pair uses the shared IdentityFunctions.SAVE and
        // IdentityRestores.RESTORE instances rather than numbered functions.
        VALUE_SAVER_IDENTITY = new NonNullSaver(IdentityFunctions.SAVE, IdentityRestores.RESTORE);
        // NonNullSaver fields draw on the same numbered SaveFunction and RestoreFunction classes
        // as the CallbackSaver fields but take no leading argument.
        VALUE_SAVER_11_8 = new NonNullSaver(new SaveFunction(11), new RestoreFunction(8));
        VALUE_SAVER_12_10 = new NonNullSaver(new SaveFunction(12), new RestoreFunction(10));
        VALUE_SAVER_13_11 = new NonNullSaver(new SaveFunction(13), new RestoreFunction(11));
        SAVER_14_13 = new CallbackSaver(5, new SaveFunction(14), new RestoreFunction(13));
        SAVER_15_14 = new CallbackSaver(5, new SaveFunction(15), new RestoreFunction(14));
        VALUE_SAVER_16_15 = new NonNullSaver(new SaveFunction(16), new RestoreFunction(15));
        VALUE_SAVER_18_16 = new NonNullSaver(new SaveFunction(18), new RestoreFunction(16));
        VALUE_SAVER_19_17 = new NonNullSaver(new SaveFunction(19), new RestoreFunction(17));
        SAVER_21_18 = new CallbackSaver(5, new SaveFunction(21), new RestoreFunction(18));
        SAVER_22_19 = new CallbackSaver(5, new SaveFunction(22), new RestoreFunction(19));
        SAVER_23_21 = new CallbackSaver(5, new SaveFunction(23), new RestoreFunction(21));
        VALUE_SAVER_24_22 = new NonNullSaver(new SaveFunction(24), new RestoreFunction(22));
        VALUE_SAVER_25_23 = new NonNullSaver(new SaveFunction(25), new RestoreFunction(23));
        VALUE_SAVER_26_25 = new NonNullSaver(new SaveFunction(26), new RestoreFunction(25));
    }

    // Saves the value with the saver; a missing value or result becomes false.
    public static final Object saveOrFalse(Object value, Saver saver, SaverScope scope) {
        // A null value short-circuits to Boolean.FALSE without calling the saver.
        if (value == null) {
            return Boolean.FALSE;
        }
        Object saved = saver.save(scope, value);
        // A null from the saver also becomes Boolean.FALSE, so the result is never null. A caller
        // therefore cannot tell a null value apart from a null save result.
        return saved != null ? saved : Boolean.FALSE;
    }
}
