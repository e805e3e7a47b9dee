// Stands in for the JSON encoder that Firebase's encoder processor writes for RolloutAssignment (firebase-config-interop).
package rollouts;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import java.io.IOException;

public final class RolloutAssignmentEncoder implements ObjectEncoder<RolloutAssignment> {
    public static final RolloutAssignmentEncoder INSTANCE = new RolloutAssignmentEncoder();

    @Override
    public void encode(RolloutAssignment assignment, ObjectEncoderContext context) throws IOException {
        context.add("rolloutId", assignment.rolloutId())
                .add("variantId", assignment.variantId())
                .add("parameterKey", assignment.parameterKey())
                .add("parameterValue", assignment.parameterValue())
                .add("templateVersion", assignment.templateVersion());
    }
}
