package unnamed;

/** What ParameterClassifier reads of a measurement: its unit and its parameter's name, each possibly null. */
public final class MeasurementResult {
    public final String unit;
    public final String parameterName;

    public MeasurementResult(String unit, String parameterName) {
        this.unit = unit;
        this.parameterName = parameterName;
    }
}
