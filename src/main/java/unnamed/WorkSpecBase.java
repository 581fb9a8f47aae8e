/*
 * An abstract holder of a work item's UUID, its WorkSpec, and a LinkedHashSet of tags kept in
 * insertion order.
 */
package unnamed;

import java.util.LinkedHashSet;
import java.util.UUID;

public abstract class WorkSpecBase {
    public final UUID id;
    public final androidx.work.impl.model.WorkSpec state;
    public final LinkedHashSet tags;

    public WorkSpecBase(UUID id, androidx.work.impl.model.WorkSpec state, LinkedHashSet tags) {
        this.id = id;
        this.state = state;
        this.tags = tags;
    }
}
