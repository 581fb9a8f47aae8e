package unnamed;

/** Compose's OperationErrorContext, which the changelist Operations take and these do not read. */
public interface OpTracer {
}
