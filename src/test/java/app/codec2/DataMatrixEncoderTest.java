package app.codec2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;
import org.junit.Test;

public class DataMatrixEncoderTest {

    private static String codewords(EncoderContext ctx) {
        return Arrays.toString(ctx.codewords.chars().toArray());
    }

    @Test
    public void x12PacksTripletsAndLeavesTheLastCharacterToAscii() {
        EncoderContext ctx = new EncoderContext("ABCD");
        new X12Encoder().encode(ctx);
        // 1600*14 + 40*15 + 16 + 1 = 89*256 + 233; "D" fills the 10x10 symbol's last codeword
        assertEquals("[89, 233]", codewords(ctx));
        // Encoding stops at position 3 with "D" unwritten and the mode set back to 0, the ASCII
        // mode.
        assertEquals(3, ctx.position);
        assertEquals(0, ctx.lastMode);
        // Three codewords is the 10x10 symbol: two for the packed triplet and one for "D".
        assertEquals(3, ctx.symbolInfo.dataCapacity);
    }

    @Test
    public void textPacksTripletsUnlatchesAndPicksTheSymbol() {
        EncoderContext ctx = new EncoderContext("ab=de");
        new TextEncoder().encode(ctx);
        // a b (shift 2) | = d e, then unlatch 254 in the 12x12 symbol's free codeword
        assertEquals("[89, 218, 115, 59, 254]", codewords(ctx));
        // The 12x12 symbol holds five: four packed codewords plus the unlatch.
        assertEquals(5, ctx.symbolInfo.dataCapacity);

        // 2100 characters make 700 triplets of two codewords each, 1400, plus one more for 1401,
        // still within a square symbol.
        char[] text = new char[2100];
        Arrays.fill(text, 'a');
        ctx = new EncoderContext(new String(text));
        new TextEncoder().encode(ctx);
        assertTrue(ctx.symbolInfo instanceof SquareSymbolInfo);
        assertEquals(1401, ctx.codewordCount());
    }

    @Test
    public void errors() {
        assertEquals("Illegal character: # (0x0023)", assertThrows(IllegalArgumentException.class,
                () -> new X12Encoder().encode(new EncoderContext("AB#"))).getMessage());
        // A character outside ISO-8859-1 is rejected when the context is built, before any encoder
        // runs.
        assertThrows(IllegalArgumentException.class, () -> new EncoderContext("A\u20ac"));
        // 2400 characters need 1600 codewords, more than the largest symbol's 1558, so encoding
        // throws.
        char[] text = new char[2400];
        Arrays.fill(text, 'a');
        assertThrows(IllegalArgumentException.class, () -> new TextEncoder().encode(new EncoderContext(new String(text))));
    }

    @Test
    public void placeCodewordWritesItsEightBits() {
        // The matrix is 10 by 10 and row-major, so (row, col) is matrix[row*10 + col].
        MatrixBuilder m = new MatrixBuilder("\u00b1", 10, 10);
        m.placeCodeword(4, 4, 0);
        // 0xB1 = 10110001, bit 1 at (2,2) through bit 8 at (4,4)
        assertEquals("1 0 1 1 0 0 0 1", m.matrix[22] + " " + m.matrix[23] + " " + m.matrix[32] + " " + m.matrix[33]
                + " " + m.matrix[34] + " " + m.matrix[42] + " " + m.matrix[43] + " " + m.matrix[44]);
        // -1 marks a module that has not been placed.
        assertEquals(-1, m.matrix[0]);
    }
}
