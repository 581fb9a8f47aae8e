package unnamed;

import java.util.ArrayList;
import java.util.List;

/** The RememberManager an Operation records into (ClearOp): the values being remembered, and the registry told of each. */
public final class OpParams {
    public final List<Object> pending = new ArrayList<>();
    public Registry registry;

    public interface Registry {
        void register(Object value);
    }
}
