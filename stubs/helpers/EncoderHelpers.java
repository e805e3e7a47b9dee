// Stand-in for the DataMatrix encoder's helpers: the look-ahead mode choice of ISO/IEC 16022 Annex P, and the illegal-character error.
package helpers;

public final class EncoderHelpers {

    // Modes: 0 ASCII, 1 C40, 2 Text, 3 X12, 4 EDIFACT, 5 Base 256.

    /** The mode to go on with from startpos, when currentMode is the mode in use. */
    public static int lookAheadMode(CharSequence msg, int startpos, int currentMode) {
        int mode = lookAhead(msg, startpos, currentMode);
        if (currentMode == 3 && mode == 3) {
            // X12 goes on only while the next triplet is all X12 characters
            for (int i = startpos; i < Math.min(startpos + 3, msg.length()); i++) {
                if (!isX12(msg.charAt(i))) {
                    return 0;
                }
            }
        }
        return mode;
    }

    // Counts are in twelfths of a codeword, so that thirds and quarters add up exactly.
    private static int lookAhead(CharSequence msg, int startpos, int currentMode) {
        int[] n = currentMode == 0 ? new int[] {0, 12, 12, 12, 12, 15} : new int[] {12, 24, 24, 24, 24, 27};
        n[currentMode] = 0;
        for (int i = startpos; i < msg.length(); i++) {
            char c = msg.charAt(i);
            boolean extended = c >= 128;
            n[0] = c >= '0' && c <= '9' ? n[0] + 6 : up(n[0]) + (extended ? 24 : 12);
            n[1] += isC40(c) ? 8 : extended ? 32 : 16;
            n[2] += isText(c) ? 8 : extended ? 32 : 16;
            n[3] += isX12(c) ? 8 : extended ? 52 : 40;
            n[4] += c >= ' ' && c <= '^' ? 9 : extended ? 51 : 39;
            n[5] += 12;
            if (i - startpos < 3) {
                continue;
            }
            // from the fourth character on, a mode one codeword ahead of the others wins
            if (n[0] + 12 <= minOther(n, 0)) {
                return 0;
            }
            if (n[5] + 12 <= n[0] || n[5] + 12 < Math.min(Math.min(n[1], n[2]), Math.min(n[3], n[4]))) {
                return 5;
            }
            for (int mode : new int[] {4, 2, 3}) {
                if (n[mode] + 12 < minOther(n, mode)) {
                    return mode;
                }
            }
            if (n[1] + 12 < Math.min(Math.min(n[0], n[5]), Math.min(n[2], n[4]))) {
                if (n[1] < n[3]) {
                    return 1;
                }
                if (n[1] == n[3]) {
                    // X12 only if an X12 terminator or separator comes before a non-X12 character
                    for (int j = i + 1; j < msg.length() && isX12(msg.charAt(j)); j++) {
                        char d = msg.charAt(j);
                        if (d == '\r' || d == '*' || d == '>') {
                            return 3;
                        }
                    }
                    return 1;
                }
            }
        }
        // end of data: whole codewords
        for (int mode = 0; mode < n.length; mode++) {
            n[mode] = up(n[mode]);
        }
        if (n[0] <= minOther(n, 0)) {
            return 0;
        }
        for (int mode : new int[] {5, 4, 2, 3}) {
            if (n[mode] < minOther(n, mode)) {
                return mode;
            }
        }
        return 1;
    }

    private static int up(int twelfths) {
        return (twelfths + 11) / 12 * 12;
    }

    private static int minOther(int[] n, int mode) {
        int min = Integer.MAX_VALUE;
        for (int i = 0; i < n.length; i++) {
            if (i != mode) {
                min = Math.min(min, n[i]);
            }
        }
        return min;
    }

    private static boolean isC40(char c) {
        return c == ' ' || c >= '0' && c <= '9' || c >= 'A' && c <= 'Z';
    }

    private static boolean isText(char c) {
        return c == ' ' || c >= '0' && c <= '9' || c >= 'a' && c <= 'z';
    }

    private static boolean isX12(char c) {
        return c == '\r' || c == '*' || c == '>' || isC40(c);
    }

    /** Always throws: c has no value in the encodation in use. */
    public static void illegalCharacter(char c) {
        String hex = Integer.toHexString(c);
        throw new IllegalArgumentException("Illegal character: " + c + " (0x" + "0000".substring(hex.length()) + hex + ")");
    }
}
