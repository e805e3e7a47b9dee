// Stand-in for the Aztec encoder's mode tables (latch and shift codes, mode names), from the Aztec standard (ISO/IEC 24778).
package app.codec;

public final class EncodingTables {

    // Modes: 0 UPPER, 1 LOWER, 2 DIGIT, 3 MIXED, 4 PUNCT.
    public static final String[] modeNames = {"UPPER", "LOWER", "DIGIT", "MIXED", "PUNCT"};

    /**
     * Latch from mode [from] to mode [to]: the bit count in the high 16 bits, the code in the low 16.
     * Codes are 5 bits, 4 in DIGIT: L/L 28, M/L 29, D/L 30, P/L 30 (from MIXED), U/L 29 (from MIXED),
     * 31 (from PUNCT), 14 (from DIGIT); where no direct latch exists, two or three are chained.
     */
    public static final int[][] codeTable = {
            {0, 5 << 16 | 28, 5 << 16 | 30, 5 << 16 | 29, 10 << 16 | 29 << 5 | 30},
            {9 << 16 | 30 << 4 | 14, 0, 5 << 16 | 30, 5 << 16 | 29, 10 << 16 | 29 << 5 | 30},
            {4 << 16 | 14, 9 << 16 | 14 << 5 | 28, 0, 9 << 16 | 14 << 5 | 29, 14 << 16 | 14 << 10 | 29 << 5 | 30},
            {5 << 16 | 29, 5 << 16 | 28, 10 << 16 | 29 << 5 | 30, 0, 5 << 16 | 30},
            {5 << 16 | 31, 10 << 16 | 31 << 5 | 28, 10 << 16 | 31 << 5 | 30, 10 << 16 | 31 << 5 | 29, 0},
    };

    /**
     * Shift from mode [from] to mode [to] for one character: P/S is 0 from UPPER, LOWER, DIGIT and
     * MIXED; U/S is 28 from LOWER and 15 from DIGIT; -1 where there is no shift.
     */
    public static final int[][] distanceCodeTable = {
            {-1, -1, -1, -1, 0},
            {28, -1, -1, -1, 0},
            {15, -1, -1, -1, 0},
            {-1, -1, -1, -1, 0},
            {-1, -1, -1, -1, -1},
    };
}
