// Stands in for the value class that AutoValue writes for RolloutAssignment (firebase-config-interop).
package rollouts;

final class AutoValue_RolloutAssignment extends RolloutAssignment {
    private final String rolloutId;
    private final String variantId;
    private final String parameterKey;
    private final String parameterValue;
    private final long templateVersion;

    AutoValue_RolloutAssignment(String rolloutId, String variantId, String parameterKey, String parameterValue,
            long templateVersion) {
        this.rolloutId = rolloutId;
        this.variantId = variantId;
        this.parameterKey = parameterKey;
        this.parameterValue = parameterValue;
        this.templateVersion = templateVersion;
    }

    @Override
    public String rolloutId() {
        return rolloutId;
    }

    @Override
    public String variantId() {
        return variantId;
    }

    @Override
    public String parameterKey() {
        return parameterKey;
    }

    @Override
    public String parameterValue() {
        return parameterValue;
    }

    @Override
    public long templateVersion() {
        return templateVersion;
    }
}
