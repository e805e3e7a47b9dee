// Stand-in for the DataMatrix C40 encodation base (values packed three to two codewords), from ISO/IEC 16022, 5.2.5.
package encoders;

import app.codec2.Encoder;
import app.codec2.EncoderContext;
import helpers.EncoderHelpers;

public abstract class TripletEncoder implements Encoder {

    public abstract int getEncodingMode();

    /** Appends the values of c and returns how many were appended. */
    public abstract int encodeChar(char c, StringBuilder sb);

    @Override
    public void encode(EncoderContext encoderContext) {
        StringBuilder sb = new StringBuilder();
        int mode = getEncodingMode();
        while (encoderContext.hasMoreChars()) {
            char c = encoderContext.currentChar();
            encoderContext.position++;
            int lastSize = encodeChar(c, sb);
            if (!encoderContext.hasMoreChars()) {
                // End of data: the last triplet may hold two values only when it fills the symbol,
                // and one value only when that is a single character left for the symbol's last
                // codeword in ASCII; otherwise characters are given back to ASCII.
                while (sb.length() % 3 == 2 && available(encoderContext, sb) != 2
                        || sb.length() % 3 == 1 && (lastSize != 1 || available(encoderContext, sb) != 1)) {
                    sb.setLength(sb.length() - lastSize);
                    encoderContext.position--;
                    encoderContext.symbolInfo = null;
                    lastSize = sb.length() == 0 ? 0
                            : encodeChar(encoderContext.message.charAt(encoderContext.position - 1), new StringBuilder());
                }
                break;
            }
            available(encoderContext, sb); // the symbol grows with the data
            if (sb.length() % 3 == 0 && EncoderHelpers.lookAheadMode(encoderContext.message, encoderContext.position, mode) != mode) {
                encoderContext.lastMode = 0;
                break;
            }
        }
        finishEncoding(encoderContext, sb);
    }

    /** Picks the symbol for the codewords so far plus the whole triplets in sb; returns its free codewords. */
    private static int available(EncoderContext encoderContext, StringBuilder sb) {
        int count = encoderContext.codewordCount() + sb.length() / 3 * 2;
        encoderContext.updateSymbolInfo(count);
        return encoderContext.symbolInfo.dataCapacity - count;
    }

    /** Packs the first three values of sb into two codewords: 1600 * v1 + 40 * v2 + v3 + 1. */
    public static void writeNextTriplet(EncoderContext encoderContext, StringBuilder sb) {
        int value = 1600 * sb.charAt(0) + 40 * sb.charAt(1) + sb.charAt(2) + 1;
        encoderContext.writeCodeword((char) (value / 256));
        encoderContext.writeCodeword((char) (value % 256));
        sb.delete(0, 3);
    }

    public void finishEncoding(EncoderContext encoderContext, StringBuilder sb) {
        int rest = sb.length() % 3;
        int available = available(encoderContext, sb);
        if (rest == 2) {
            // a Shift 1 pads the last triplet
            sb.append('\0');
        }
        while (sb.length() >= 3) {
            writeNextTriplet(encoderContext, sb);
        }
        // Unlatch (254) unless the symbol ends here
        if (encoderContext.hasMoreChars() || rest == 0 && available > 0) {
            encoderContext.writeCodeword('\u00fe');
        }
        if (rest == 1) {
            // the lone value's character goes into the last codeword in ASCII
            encoderContext.position--;
        }
        encoderContext.lastMode = 0;
    }
}
