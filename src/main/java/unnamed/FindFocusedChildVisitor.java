package unnamed;

import kotlin.jvm.functions.Function1;

/** FocusNode's ancestor search on enter: an ancestor with the pointer in its bounds keeps the icon (flag false), and stops the search. */
public final class FindFocusedChildVisitor implements Function1 {
    public final FlagHolder flag;

    public FindFocusedChildVisitor(FlagHolder flag) {
        this.flag = flag;
    }

    @Override
    public Object invoke(Object node) {
        if (((FocusNode) node).pendingRefresh) {
            flag.value = false;
            return Boolean.FALSE;
        }
        return Boolean.TRUE;
    }
}
