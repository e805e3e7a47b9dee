/*
 * AutoValue base type that exposes a set of rollout assignments; RolloutsState implements it.
 */
package rollouts;

import com.google.auto.value.AutoValue;

import java.util.Set;

@AutoValue
public abstract class RolloutsStateBase {
    public abstract Set<RolloutAssignment> rolloutAssignments();
}
