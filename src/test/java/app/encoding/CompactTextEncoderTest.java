package app.encoding;

import static org.junit.Assert.assertEquals;

import java.util.Arrays;
import org.junit.Test;

public class CompactTextEncoderTest {

    private static String codewords(StringBuilder sb) {
        return Arrays.toString(sb.chars().toArray());
    }

    @Test
    public void textLatchesThroughLowerMixedAndShiftsToPunctuation() {
        StringBuilder sb = new StringBuilder();
        // A | ll b | ml 1 | ps ? -> 0 27 | 1 28 | 1 29 | 25 pad
        assertEquals(2, CompactTextEncoder.encodeText("Ab1?", 0, 4, sb, 0));
        assertEquals("[27, 58, 59, 779]", codewords(sb));
    }

    @Test
    public void bytesAndNumbers() {
        StringBuilder sb = new StringBuilder();
        // 901 starts byte mode. Bytes 1 to 6 (0x010203040506) become five base-900 codewords, and
        // the leftover byte 7 is written as is.
        CompactTextEncoder.encodeBytes(new byte[] {1, 2, 3, 4, 5, 6, 7}, 7, 0, sb);
        assertEquals("[901, 1, 620, 89, 74, 846, 7]", codewords(sb));
        sb.setLength(0);
        // A leading 1 is prefixed to the digits: "1123" is 1*900+223.
        CompactTextEncoder.encodeNumeric(0, 3, "123", sb);
        assertEquals("[1, 223]", codewords(sb));
    }

    @Test
    public void buildMatrixScalesWithRowZeroAtTheBottom() {
        BlockMatrix m = new BlockMatrix(2, 1);
        ((byte[]) m.blocks[0].data)[0] = 1;
        // Each cell is repeated twice across and each row three times. Row 0 fills the last three
        // output rows.
        byte[][] out = m.buildMatrix(2, 3);
        assertEquals(6, out.length);
        assertEquals("[1, 1, 0]", Arrays.toString(Arrays.copyOf(out[5], 3)));
        assertEquals(1, out[3][0]);
        assertEquals(0, out[2][0]);
    }
}
