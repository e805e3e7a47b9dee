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
        // A different RolloutsStateBase class with the same assignments must still be equal, so
        // equality rests on the assignment set alone.
        RolloutsStateBase other = new RolloutsStateBase() {
            @Override
            public Set<RolloutAssignment> rolloutAssignments() {
                return Collections.singleton(assignment);
            }
        };
        assertEquals(state, other);
        // Equal states must hash alike, here two separate sets holding the same assignment.
        assertEquals(state.hashCode(), new RolloutsState(new HashSet<>(other.rolloutAssignments())).hashCode());
        assertNotEquals(state, new RolloutsState(new HashSet<>()));
        // The text form lists the assignments in brackets after "rolloutAssignments=".
        assertEquals("RolloutsState{rolloutAssignments=[" + assignment + "]}", state.toString());
    }

    /**
     * Builds a one-assignment state in which only templateVersion varies.
     */
    static RolloutsState state(long templateVersion) {
        return new RolloutsState(new HashSet<>(Collections.singleton(
                new AutoValue_RolloutAssignment("r1", "v1", "key", "on", templateVersion))));
    }

    @Test
    public void statesOfEqualAssignmentsAreEqualAndHashAlike() {
        assertEquals(state(3L), state(3L));
        assertEquals(state(3L).hashCode(), state(3L).hashCode());
        // templateVersion takes part in equality: 3 and 4 give different states.
        assertNotEquals(state(3L), state(4L));
        assertEquals("RolloutsState{rolloutAssignments=[RolloutAssignment{rolloutId=r1, variantId=v1, parameterKey=key, "
                + "parameterValue=on, templateVersion=3}]}", state(3L).toString());
    }

    @Test
    public void assignmentEncodesToJson() {
        // Keys come out in field order, and templateVersion is written as a bare number, not a
        // string.
        assertEquals("{\"rolloutId\":\"r1\",\"variantId\":\"v1\",\"parameterKey\":\"key\",\"parameterValue\":\"on\","
                + "\"templateVersion\":3}", RolloutAssignment.JSON_ENCODER.encode(new AutoValue_RolloutAssignment("r1", "v1", "key", "on", 3L)));
    }
}
