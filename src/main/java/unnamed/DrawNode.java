package unnamed;

/** What BoxDrawer.draw draws; unidentified, and nothing calls into it. */
public interface DrawNode {
}
