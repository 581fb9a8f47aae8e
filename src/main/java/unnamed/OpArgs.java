package unnamed;

/** Compose's OperationArgContainer: an Operation's object arguments by slot. */
public interface OpArgs {
    Object getObject(int slot);
}
