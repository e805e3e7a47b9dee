package app.codec;

import static org.junit.Assert.assertEquals;

import com.google.zxing.common.BitArray;
import java.util.ArrayDeque;
import java.util.Deque;
import org.junit.Test;

public class PathStateTest {

    /**
     * Steps are linked backwards through previous, so they are pushed onto a stack to be written
     * first to last.
     */
    private static String bits(PathState state, byte[] data) {
        Deque<EncodeStep> steps = new ArrayDeque<>();
        for (EncodeStep s = state.step; s != null; s = s.previous) {
            steps.push(s);
        }
        BitArray out = new BitArray();
        for (EncodeStep s : steps) {
            s.write(out, data);
        }
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < out.getSize(); i++) {
            sb.append(out.get(i) ? '1' : '0');
        }
        return sb.toString();
    }

    @Test
    public void latchShiftAndLiteralBuildTheBitStream() {
        // "a" latched to LOWER, "." by a punctuation shift, then byte 0xA5 as a literal
        PathState s = PathState.INITIAL.switchMode(1, 2).addDistance(4, 19).addSymbol(2).closeLiterals(3);
        String expected = "11100" + "00010" + "00000" + "10011" + "11111" + "00001" + "10100101";
        assertEquals(expected, bits(s, new byte[] {'a', '.', (byte) 0xA5}));
        // Cost counts bits: six 5-bit codes and one 8-bit byte, 6*5 + 8 = 38, the figure toString
        // also shows.
        assertEquals(expected.length(), s.cost);
        assertEquals("LOWER bits=38 bytes=0", s.toString());
    }

    @Test
    public void literalRunCostMatchesItsHeaders() {
        // 40 literals take two short headers, 100 one long header
        for (int n : new int[] {40, 100}) {
            PathState s = PathState.INITIAL;
            for (int i = 0; i < n; i++) {
                s = s.addSymbol(i);
            }
            String bits = bits(s.closeLiterals(n), new byte[n]);
            assertEquals(s.cost, bits.length());
            // At 40 the first header's 5-bit length is all ones (31), so the run needs a second
            // header; at 100 a zero 5-bit length is followed by the 11-bit long length.
            assertEquals(n == 40 ? "1111111111" : "111110000000", bits.substring(0, n == 40 ? 10 : 12));
        }
    }
}
