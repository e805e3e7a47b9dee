/*
 * Base of a backward-linked chain of encoding steps. Each step appends its bits to a BitArray.
 */
package app.codec;

import com.google.zxing.common.BitArray;

public abstract class EncodeStep {

    public static final FixedBits EMPTY = new FixedBits(null, 0, 0);

    public final EncodeStep previous;

    public abstract void write(BitArray bitWriter, byte[] data);

    public EncodeStep(EncodeStep previous) {
        this.previous = previous;
    }

}
