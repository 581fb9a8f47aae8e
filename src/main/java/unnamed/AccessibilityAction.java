/*
 * Immutable pair of a label string and an Action; two instances are equal when both fields match
 * through areEqual, and the hash mixes the same two fields.
 */
package unnamed;

public final class AccessibilityAction {
    public final String label;
    public final Action action;

    public AccessibilityAction(String str, Action action) {
        this.label = str;
        this.action = action;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AccessibilityAction)) {
            return false;
        }
        AccessibilityAction accessibilityAction = (AccessibilityAction) obj;
        String str = accessibilityAction.label;
        // Compares label first, so action is consulted only when the labels already match.
        return CoroutinesKt.areEqual(this.label, str) && CoroutinesKt.areEqual(this.action, accessibilityAction.action);
    }

    @Override
    public final int hashCode() {
        String str = this.label;
        int i = 0;
        // The label hash is scaled by 31 before the action hash is added, with null counting as 0;
        // a null label and null action give 0.
        int hashCode = (str != null ? str.hashCode() : 0) * 31;
        Action action = this.action;
        if (action != null) {
            i = action.hashCode();
        }
        return hashCode + i;
    }

    @Override
    public final String toString() {
        return "AccessibilityAction(label=" + this.label + ", action=" + this.action + ")";
    }
}
