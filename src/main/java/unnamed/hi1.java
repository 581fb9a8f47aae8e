// Stand-in for the read tracker of DispatchTask kinds 23 and 24 (a Compose runtime class whose version is not on the classpath): b maps a state to its scope or set of scopes, c records reads, d collects invalidated scopes.
package unnamed;

import androidx.collection.MutableScatterMap;
import androidx.collection.MutableScatterSet;
import java.util.List;

public final class hi1 {
    public MutableScatterMap b;
    public List c;
    public MutableScatterSet d;
}
