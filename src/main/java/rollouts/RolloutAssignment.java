/*
 * Immutable AutoValue record of one rollout assignment: the rollout and variant IDs, a parameter
 * key and value, and a template version. Its static initializer builds a JSON DataEncoder that
 * uses RolloutAssignmentEncoder for these objects.
 */
package rollouts;

import com.google.auto.value.AutoValue;

import com.google.firebase.encoders.DataEncoder;
import com.google.firebase.encoders.config.EncoderConfig;

import com.google.firebase.encoders.json.JsonDataEncoderBuilder;

@AutoValue
public abstract class RolloutAssignment {
    public static final int SCHEMA_VERSION;
    public static final DataEncoder JSON_ENCODER;

    @AutoValue.Builder
    public static abstract class Builder {
    }

    public abstract String parameterKey();

    public abstract String parameterValue();

    public abstract String rolloutId();

    public abstract long templateVersion();

    public abstract String variantId();

    // Registers the JSON encoder for this type and its generated implementation.
    // The built encoder is kept in JSON_ENCODER.
    static {
        SCHEMA_VERSION = 0;
        EncoderConfig<JsonDataEncoderBuilder> encoderConfig = new JsonDataEncoderBuilder();
        RolloutAssignmentEncoder encoder = RolloutAssignmentEncoder.INSTANCE;
        encoderConfig.registerEncoder(RolloutAssignment.class, encoder);
        // Also registered under the generated class, because instances have that class at runtime
        // and the encoder is looked up by an object's class.
        encoderConfig.registerEncoder(AutoValue_RolloutAssignment.class, encoder);
        JSON_ENCODER = ((JsonDataEncoderBuilder) encoderConfig).build();
    }
}
