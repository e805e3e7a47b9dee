package app.codec2;

import encoders.TripletEncoder;
import helpers.EncoderHelpers;

public final class X12Encoder extends TripletEncoder {
    @Override
    public final void encode(EncoderContext encoderContext) {
        StringBuilder sb = new StringBuilder();
        while (encoderContext.hasMoreChars()) {
            char currentChar = encoderContext.currentChar();
            encoderContext.position++;
            encodeChar(currentChar, sb);
            if (sb.length() % 3 == 0) {
                writeNextTriplet(encoderContext, sb);
                // Any look-ahead mode other than this encoder's 3 sets lastMode to 0 and ends the
                // loop.
                if (EncoderHelpers.lookAheadMode(encoderContext.message, encoderContext.position, 3) != 3) {
                    encoderContext.lastMode = 0;
                    break;
                }
            }
        }
        finishEncoding(encoderContext, sb);
    }

    @Override
    public final int getEncodingMode() {
        return 3;
    }

    @Override
    public final int encodeChar(char c, StringBuilder sb) {
        // CR, '*', '>' and space map to 0-3, digits to 4-13 and A-Z to 14-39, so "AB1" gives 14,
        // 15, 5.
        int value;
        if (c == 13) {
            value = 0;
        } else if (c == 42) {
            value = 1;
        } else if (c == 62) {
            value = 2;
        } else if (c == ' ') {
            value = 3;
        } else if (c < '0' || c > '9') {
            if (c < 'A' || c > 'Z') {
                EncoderHelpers.illegalCharacter(c);
                throw null;
            }
            value = (c - 'A') + 14;
        } else {
            value = (c - '0') + 4;
        }
        sb.append((char) value);
        return 1;
    }

    @Override
    public final void finishEncoding(EncoderContext encoderContext, StringBuilder sb) {
        encoderContext.updateSymbolInfo(encoderContext.codewordCount());
        int available = encoderContext.symbolInfo.dataCapacity - encoderContext.codewordCount();
        encoderContext.position -= sb.length();
        // Skipped only when characters left equal the free capacity and both are at most 1, e.g.
        // one character left and one free codeword.
        if (encoderContext.message.length() - encoderContext.endOffset - encoderContext.position > 1 || available > 1 || encoderContext.message.length() - encoderContext.endOffset != encoderContext.position + available) {
            encoderContext.writeCodeword('\u00fe');
        }
        if (encoderContext.lastMode < 0) {
            encoderContext.lastMode = 0;
        }
    }
}
