package unnamed;

/** The callbacks of a text drag gesture. */
public interface DragObserver {
    void onDown();

    void onUp();

    void onDragStart(long position, AdjustmentMode mode);

    void onDrag(long delta);

    void onDragStop();

    void onCancel();
}
