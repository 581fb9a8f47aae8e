// Stand-in for the back-handler target of DispatchTask kind 2 (a library version not on the classpath); a lists the handlers wrapped for it.
package unnamed;

import java.util.List;

public final class xg {
    public List a;
}
