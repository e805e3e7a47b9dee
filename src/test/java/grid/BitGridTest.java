package grid;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class BitGridTest {
    @Test
    public void setGetAndPrint() {
        BitGrid g = new BitGrid(2, 2);
        g.set(0, 0, 1);
        g.setFlag(0, 1, false);
        g.set(1, 1, 300);
        // Only the low 8 bits are kept: 300 − 256 = 44.
        assertEquals(44, g.get(1, 1));
        // Each cell prints in two characters, and each row ends with a newline.
        assertEquals(" 1 0\n 0  \n", g.toString());
    }
}
