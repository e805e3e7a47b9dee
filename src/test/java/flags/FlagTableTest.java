package flags;

import static org.junit.Assert.assertArrayEquals;

import org.junit.Test;

public class FlagTableTest {
    @Test
    public void marksOnlyConstant43() {
        // FLAGS holds 44 entries, with 1 only at index 43.
        int[] expected = new int[44];
        expected[43] = 1;
        assertArrayEquals(expected, FlagTable.FLAGS);
    }
}
