package app.codec2;

import encoders.TripletEncoder;

public final class TextEncoder extends TripletEncoder {
    @Override
    public final int getEncodingMode() {
        return 2;
    }

    @Override
    public final int encodeChar(char c, StringBuilder sb) {
        int value = c;
        if (value == 32) {
            sb.append('\u0003');
            return 1;
        }
        if (value >= 48 && value <= 57) {
            sb.append((char) ((value - 48) + 4));
        } else if (value < 97 || value > 122) {
            if (value < 32) {
                sb.append('\0');
                sb.append((char) value);
                return 2;
            }
            if (value < 33 || value > 47) {
                if (value >= 58 && value <= 64) {
                    sb.append('\u0001');
                    sb.append((char) ((value - 58) + 15));
                    return 2;
                } else if (value < 91 || value > 95) {
                    if (value == 96) {
                        sb.append('\u0002');
                        sb.append((char) (value - 96));
                    } else if (value >= 65 && value <= 90) {
                        sb.append('\u0002');
                        sb.append((char) ((value - 65) + 1));
                        return 2;
                    } else if (value < 123 || value > 127) {
                        // Upper shift, then encode the character with the high bit removed
                        sb.append((char) 1);
                        sb.append((char) 30);
                        return encodeChar((char) (value - 128), sb) + 2;
                    } else {
                        sb.append('\u0002');
                        sb.append((char) ((value - 123) + 27));
                        return 2;
                    }
                } else {
                    sb.append('\u0001');
                    sb.append((char) ((value - 91) + 22));
                    return 2;
                }
                return 2;
            }
            sb.append('\u0001');
            sb.append((char) (value - 33));
            return 2;
        } else {
            sb.append((char) ((value - 97) + 14));
        }
        return 1;
    }
}
