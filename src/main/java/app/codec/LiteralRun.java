package app.codec;

import com.google.zxing.common.BitArray;

public final class LiteralRun extends EncodeStep {

    public final short start; // inclusive
    public final short length;

    public LiteralRun(EncodeStep previous, int start, int length) {
        super(previous);

        this.start = (short) start;
        this.length = (short) length;
    }

    @Override
    public void write(BitArray bitWriter, byte[] data) {
        for (int i = 0; i < length; i++) {
            // Headers go before byte 0 and, for runs of 32 to 62, before byte 31. For example, 40
            // literals give (31, 31) and then (31, 9), while 100 literals give a single header
            // (31, then 69 in 16 bits).
            if (i == 0 ||
                    i == 31 && length <= 62) {
                // run header: 31 in 5 bits, then the length
                bitWriter.appendBits(31, 5);
                if (this.length > 62) {
                    // long run: one header with a 16-bit length
                    bitWriter.appendBits(this.length - 31, 16);
                } else if (i == 0) {
                    bitWriter.appendBits(Math.min(this.length, 31), 5);
                } else {
                    // second header of a run of 32 to 62 literals
                    bitWriter.appendBits(this.length - 31, 5);
                }

            }
            bitWriter.appendBits(data[start + i], Byte.SIZE);
        }
    }

    @Override
    public String toString() {
        return "<" + start + "::" + (start + length - 1) + ">";
    }

}
