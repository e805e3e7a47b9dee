/*
 * Value holder for a set of rollout assignments, equal to any RolloutsStateBase with an equal set.
 * The set is stored as passed, so later changes by its owner show through.
 */
package rollouts;

import app.util.PluginUtils;

import java.util.HashSet;
import java.util.Set;

public final class RolloutsState extends RolloutsStateBase {
    public final Set<RolloutAssignment> rolloutAssignments;

    public final String toString() {
        return PluginUtils.newStringBuilder("RolloutsState{rolloutAssignments=").append(this.rolloutAssignments).append("}").toString();
    }

    public RolloutsState(HashSet rolloutAssignments) {
        this.rolloutAssignments = rolloutAssignments;
    }

    @Override
    public final Set<RolloutAssignment> rolloutAssignments() {
        return this.rolloutAssignments;
    }

    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof RolloutsStateBase) {
            return this.rolloutAssignments.equals(((RolloutsStateBase) obj).rolloutAssignments());
        }
        return false;
    }

    public final int hashCode() {
        // Equal sets have equal hashes, so hashCode stays consistent with equals; the XOR constant
        // only mixes the value.
        return this.rolloutAssignments.hashCode() ^ 1000003;
    }
}
