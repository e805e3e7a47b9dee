package rollouts;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;
import org.junit.Test;

public class RolloutsStateTest {
    @Test
    public void stateEqualsAnyStateWithTheSameAssignments() {
        RolloutAssignment assignment = new AutoValue_RolloutAssignment("r1", "v1", "key", "on", 3L);
        RolloutsState state = new RolloutsState(new HashSet<>(Collections.singleton(assignment)));
        RolloutsStateBase other = new RolloutsStateBase() {
            @Override
            public Set<RolloutAssignment> rolloutAssignments() {
                return Collections.singleton(assignment);
            }
        };
        assertEquals(state, other);
        assertEquals(state.hashCode(), new RolloutsState(new HashSet<>(other.rolloutAssignments())).hashCode());
        assertNotEquals(state, new RolloutsState(new HashSet<>()));
        assertEquals("RolloutsState{rolloutAssignments=[" + assignment + "]}", state.toString());
    }
}
