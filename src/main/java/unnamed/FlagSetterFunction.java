/*
 * One-argument Lambda that sets a FlagTarget's flag from a ValueFactory condition and returns
 * UnitValue.INSTANCE.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;

public final class FlagSetterFunction extends Lambda implements ItemFilter {
    public final boolean inverted;
    public final ValueFactory condition;

    public FlagSetterFunction(boolean inverted, ValueFactory condition) {
        super(1);
        this.inverted = inverted;
        this.condition = condition;
    }

    @Override
    public final Object invoke(Object target) {
        FlagTarget flagTarget = (FlagTarget) target;
        boolean flag = false;
        // When inverted is true the flag is set to false without reading the condition; otherwise
        // it copies the condition's Boolean.
        if (!this.inverted && (Boolean) this.condition.get()) {
            flag = true;
        }
        flagTarget.setFlag(flag);
        return UnitValue.INSTANCE;
    }
}
