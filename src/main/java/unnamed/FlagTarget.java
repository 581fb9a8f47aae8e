package unnamed;

/** What FlagSetterFunction sets its flag on. */
public interface FlagTarget {
    void setFlag(boolean flag);
}
