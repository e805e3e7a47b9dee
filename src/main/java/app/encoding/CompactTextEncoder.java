/*
 * Packs text, bytes and digit strings into a StringBuilder of char values. encodeText maps each
 * character to a table position under one of four modes, emits switch codes when the mode must
 * change, and pairs the values in base 30. encodeBytes and encodeNumeric turn bytes and digit
 * strings into base-900 values. The reverse index tables are built from the two value tables when
 * the class loads.
 */
package app.encoding;

import java.math.BigInteger;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;

public final class CompactTextEncoder {
  /**
   * Thirty entries; zeros are placeholders that get no reverse index.
   */
  public static final byte[] upperTable = {
    48, 49, 50, 51, 52, 53, 54, 55, 56, 57, 38, 13, 9, 44, 58, 35, 45, 46, 36, 47, 43, 37, 42, 61, 94, 0, 32, 0, 0, 0
  };
  public static final byte[] lowerTable = {
    59, 60, 62, 64, 91, 92, 93, 95, 96, 126, 33, 13, 9, 44, 58, 10, 45, 46, 36, 47, 34, 124, 42, 40, 41, 63, 123, 125, 39, 0
  };
  /**
   * These arrays are indexed by char, so every character passed to encodeText must be below 128.
   */
  public static final byte[] upperIndex = new byte[128];
  public static final byte[] lowerIndex = new byte[128];
  public static final Charset charset = StandardCharsets.ISO_8859_1;

  // Reverse lookups from character to its position in the tables, -1 if absent
  static {
    Arrays.fill(upperIndex, (byte) -1);
    for (int i = 0; i < upperTable.length; i++) {
      if (upperTable[i] > 0) {
        upperIndex[upperTable[i]] = (byte) i;
      }
    }
    Arrays.fill(lowerIndex, (byte) -1);
    for (int i = 0; i < lowerTable.length; i++) {
      if (lowerTable[i] > 0) {
        lowerIndex[lowerTable[i]] = (byte) i;
      }
    }
  }

  /**
   * Mode 0 maps letters to 0 to 25 counted from 'A' and mode 1 counted from 'a'; mode 2 uses
   * upperIndex positions and mode 3 uses lowerIndex positions. Space is 26 in modes 0 and 1. The
   * mode on exit is returned so the next call can continue from it.
   */
  public static int encodeText(CharSequence text, int start, int length, StringBuilder sb, int currentMode) {
    StringBuilder buf = new StringBuilder(length);
    int idx = 0;
    // A mode switch re-reads the same character, so idx only advances after a value is written
    while (true) {
      int pos = start + idx;
      char c = text.charAt(pos);
      switch (currentMode) {
        case 0: {
          if (isUpperAlpha(c)) {
            if (c == ' ') {
              buf.append((char)26);
            } else {
              buf.append((char) (c - 'A'));
            }
          } else if (isLowerAlpha(c)) {
            buf.append((char)27);
            currentMode = 1;
            continue;
          } else if ((upperIndex[c] != -1)) {
            buf.append((char)28);
            currentMode = 2;
            continue;
          } else {
            buf.append((char)29);
            buf.append((char) lowerIndex[c]);
          }
          break;
        }
        case 1: {
          if (isLowerAlpha(c)) {
            if (c == ' ') {
              buf.append((char)26);
            } else {
              buf.append((char)(c - 'a'));
            }
          } else if (isUpperAlpha(c)) {
            // This is a one-character shift: code 27 and then the letter, with the mode left at 1.
            buf.append((char)27);
            buf.append((char)(c - 'A'));
          } else if ((upperIndex[c] != -1)) {
            buf.append((char)28);
            currentMode = 2;
            continue;
          } else {
            buf.append((char)29);
            buf.append((char) lowerIndex[c]);
          }
          break;
        }
        case 2: {
          byte mixedInd = upperIndex[c];
          if (mixedInd == -1) {
            if (isUpperAlpha(c)) {
              buf.append((char)28);
              currentMode = 0;
              continue;
            }
            if (isLowerAlpha(c)) {
              buf.append((char)27);
              currentMode = 1;
              continue;
            }
            // Mode 3 is entered only when the next character also fits lowerIndex; otherwise 29
            // escapes just this one character.
            if (pos + 1 < length && lowerIndex[text.charAt(pos + 1)] != -1) {
              currentMode = 3;
              buf.append((char)25);
              continue;
            }
            buf.append((char)29);
            mixedInd = lowerIndex[c];
          }
          buf.append((char) mixedInd);
          break;
        }
        default: {
          byte lowerInd = lowerIndex[c];
          if (lowerInd == -1) {
            // In mode 3, a character outside lowerIndex makes 29 switch to mode 0, and the
            // character is re-read there.
            buf.append((char)29);
            currentMode = 0;
            continue;
          }
          buf.append((char) lowerInd);
          break;
        }
      }
      if (++idx >= length) {
        break;
      }
    }

    // Two values per output char in base 30; an odd tail is padded with 29
    char v = 0;
    for (int i = 0, l = buf.length(); i < l; i++) {
      if (i % 2 != 0) {
        // Example: values 3 and 4 give 30 * 3 + 4 = 94, and a lone trailing 7 gives 30 * 7 + 29 =
        // 239.
        v = (char) (30 * v + buf.charAt(i));
        sb.append((char) v);
      } else {
        v = buf.charAt(i);
      }
    }
    if (buf.length() % 2 != 0) {
      sb.append((char) (30 * v + 29));
    }
    return currentMode;
  }

  public static void encodeBytes(byte[] bytes, int len, int startMode, StringBuilder sb) {
    // The marker is chosen by length and start mode: one for a single byte in mode 0, one for a
    // length divisible by six, and one for anything else.
    sb.append(len == 1 && startMode == 0 ? '\u0391' : len % 6 == 0 ? '\u039c' : '\u0385');

    int i = 0;

    char[] groupBuf = new char[5];

    // Every six bytes become five base-900 values
    while (0 + (len - i) >= 6) {
      // Six bytes give at most 2^48 - 1, which is below 900^5, so five base-900 digits hold them
      // and the long cannot overflow.
      long val = 0;
      for (int j = 0; j < 6; j++) {
        val = (val << 8) + (0xff & bytes[i + j]);
      }

      for (int j = 0; j < 5; j++) {
        groupBuf[j] = (char) (val % 900);
        val /= 900;
      }

      // Digits are written most significant first.
      for (int j = 4; j >= 0; j--) {
        sb.append(groupBuf[j]);
      }
      i += 6;
    }

    // Fewer than six leftover bytes are written one char each, with values 0 to 255.
    for (int j = i; j < 0 + len; j++) {
      sb.append((char) (bytes[j] & 0xff));
    }
  }

  public static void encodeNumeric(int offset, int len, String digits, StringBuilder sb) {
    StringBuilder digitGroup = new StringBuilder(len / 3 + 1);
    BigInteger b900 = BigInteger.valueOf(900);
    BigInteger b0 = BigInteger.valueOf(0);

    BigInteger bignum;
    int gix = 0;
    while (gix < len) {
      digitGroup.setLength(0);
      // Each group holds at most 44 digits. The leading 1 keeps leading zeros, so "05" becomes
      // 105, which is a single value 105.
      int glen = Math.min(44, len - gix);
      String group = "1" + digits.substring(offset + gix, offset + gix + glen);
      bignum = new BigInteger(group);
      do {
        BigInteger[] bigd = bignum.divideAndRemainder(b900);

        char v = (char) bigd[1].intValue();
        digitGroup.append(v);

        bignum = bigd[0];
      } while (!bignum.equals(b0));
      for (int i = digitGroup.length() - 1; i >= 0; i--) {
        sb.append(digitGroup.charAt(i));
      }
      gix += glen;
    }
  }

  public static boolean isLowerAlpha(char c) { return c == ' ' || c >= 'a' && c <= 'z'; }
  public static boolean isUpperAlpha(char c) { return c == ' ' || c >= 'A' && c <= 'Z'; }
}
