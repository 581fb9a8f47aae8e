package unnamed;

public final class KeyboardOptions {
    public final int imeAction;

    public KeyboardOptions(int mask) {
        // Only bit 8 of mask matters. If set, imeAction is -1. If clear, it is 3.
        int value = ((mask & 8) != 0) ? -1 : 3;
        this.imeAction = value;
    }

    /**
     * Checks equality between this {@link KeyboardOptions} and the specified object.
     *
     * @param other The object to compare with this {@link KeyboardOptions}.
     * @return `true` if the specified object is equal to this {@link KeyboardOptions}, `false` otherwise.
     */
    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof KeyboardOptions)) {
            return false;
        }
        KeyboardOptions keyboardOptions = (KeyboardOptions) other;
        // Only imeAction is compared, because it is the only field.
        return this.imeAction == keyboardOptions.imeAction;
    }

    /**
     * Computes and returns the hashcode value of this {@link KeyboardOptions} object.
     *
     * @return the hashcode value of this {@link KeyboardOptions} object
     */
    @Override
    public final int hashCode() {
        // The other hashed terms are constants, so only imeAction varies the hash. This matches
        // equals.
        return HashUtils.combine(this.imeAction, HashUtils.combine(0, Integer.hashCode(-1) * 961, 31), 29791);
    }

    /**
     * Returns a string representing this [KeyboardOptions].
     *
     * @return the string representation of this [KeyboardOptions]
     */
    @Override
    public final String toString() {
        // The keyboard type is always 0 in this string. Only imeAction comes from the instance.
        int keyboardType = 0;
        return "KeyboardOptions(capitalization=Unspecified, autoCorrectEnabled=null, keyboardType=" + KeyboardTypeKt.keyboardTypeName(keyboardType) + ", imeAction=" + ImeActionKt.imeActionName(this.imeAction) + ", platformImeOptions=null" + (", showKeyboardOnFocus=null, hintLocales=null)");
    }
}
