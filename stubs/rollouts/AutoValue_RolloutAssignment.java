// Stands in for the value class that AutoValue writes for RolloutAssignment (firebase-config-interop).
package rollouts;

import java.util.Objects;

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

    @Override
    public String toString() {
        return "RolloutAssignment{rolloutId=" + rolloutId + ", variantId=" + variantId + ", parameterKey=" + parameterKey
                + ", parameterValue=" + parameterValue + ", templateVersion=" + templateVersion + "}";
    }

    /** Equal to any RolloutAssignment with the same five values. */
    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof RolloutAssignment)) {
            return false;
        }
        RolloutAssignment other = (RolloutAssignment) obj;
        return Objects.equals(rolloutId, other.rolloutId()) && Objects.equals(variantId, other.variantId())
                && Objects.equals(parameterKey, other.parameterKey())
                && Objects.equals(parameterValue, other.parameterValue()) && templateVersion == other.templateVersion();
    }

    @Override
    public int hashCode() {
        // AutoValue's own hash uses another formula, so values differ.
        return Objects.hash(rolloutId, variantId, parameterKey, parameterValue, templateVersion);
    }
}
