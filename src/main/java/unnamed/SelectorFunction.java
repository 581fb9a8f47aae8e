package unnamed;

import kotlin.jvm.functions.Function1;

/** The match groups' selector (kind 23): an index to its group. */
public final class SelectorFunction implements Function1 {
    public final int kind;
    public final GroupOrValuesCollection groups;

    public SelectorFunction(int kind, GroupOrValuesCollection groups) {
        this.kind = kind;
        this.groups = groups;
    }

    @Override
    public final Object invoke(Object index) {
        return groups.getGroup((Integer) index);
    }
}
