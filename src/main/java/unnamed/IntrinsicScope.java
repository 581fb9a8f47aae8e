package unnamed;

/** The scope of an intrinsic measurement (Compose's IntrinsicMeasureScope). */
public interface IntrinsicScope extends MeasureContext {
}
