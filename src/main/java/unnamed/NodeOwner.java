package unnamed;

/** The owner that NodeElementKey's node serves (unidentified; compared by identity). */
public interface NodeOwner {
}
