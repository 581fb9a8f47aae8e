package unnamed;

/** How a selection drag adjusts the selection. */
public interface AdjustmentMode {
}
