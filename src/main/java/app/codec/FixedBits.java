/*
 * Encoding step that appends a fixed value of a given bit width. Both the value and the width are
 * narrowed to short on construction.
 */
package app.codec;

import com.google.zxing.common.BitArray;

public final class FixedBits extends EncodeStep {

    public final short value;
    public final short bitCount;

    public FixedBits(EncodeStep previous, int value, int bitCount) {
        super(previous);
        this.value = (short) value;
        this.bitCount = (short) bitCount;
    }

    @Override
    public void write(BitArray bitWriter, byte[] data) {
        bitWriter.appendBits(value, bitCount);
    }

    @Override
    public String toString() {
        // the extra high bit keeps leading zeros; substring(1) removes it
        int bin = value & ((1 << bitCount) - 1) |
                (1 << (bitCount)) | 1 << (bitCount);
        // For value 5 and bitCount 4: 5 & 15 gives 0101, the added high bit makes 10101, and
        // substring(1) yields <0101>.
        return "<" + Integer.toBinaryString(bin).substring(1) + ">";
    }

}
