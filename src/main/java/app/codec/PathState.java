package app.codec;

/**
 * Immutable node of an encoding search. Every operation returns a new state whose step chain
 * extends this one, so several states can share a common prefix.
 */
public final class PathState {

    // a node in a list
    public final EncodeStep step;
    public final int mode; // current mode
    public final int count; // literals collected but not yet closed into a run
    public final int cost; // cumulative cost in bits

    public static final PathState INITIAL = new PathState(EncodeStep.EMPTY, 0, 0, 0);

    public PathState(EncodeStep step, int mode, int count, int cost) {
        this.step = step;
        this.mode = mode;
        this.count = count;
        this.cost = cost;
    }

    /**
     * Turns the pending literals into one run covering positions position - count through position
     * - 1.
     */
    public PathState closeLiterals(int position) {
        if (count == 0) {
            // if count is currently 0, we aren't collecting literals so return immediately
            return this;
        }
        LiteralRun next = new LiteralRun(step, position - count, count);
        return new PathState(next, mode, 0, cost);
    }

    public PathState addSymbol(int position) {
        int newCount = count + 1;
        int newCost = this.cost;
        EncodeStep next = this.step;
        int newMode = this.mode;

        // modes 2 and 4 switch to mode 0 before literals
        if (newMode == 4 || newMode == 2) {
            newMode = 0;
            // Table entries hold the bit count in the high 16 bits and the code in the low 16.
            int modeBits = EncodingTables.codeTable[mode][newMode];
            int bits = modeBits >> 16;

            next = new FixedBits(next, modeBits & 0xFFFF, bits);
            newCost += bits;
        }

        if (count == 0 || count == 31) {
            // a run header: 31 in 5 bits and a 5-bit length
            newCost += Byte.SIZE + 5 + 5;
        } else if (count == 62) {
            // past 62 literals the two 10-bit headers become one 21-bit header
            newCost += Byte.SIZE + 1;
        } else {
            newCost += Byte.SIZE;
        }
        // if we have used the maximum literals
        PathState result = new PathState(next, newMode, newCount, newCost);
        // A run is closed once it reaches 2078 literals. position + 1 includes the symbol just
        // added.
        if (newCount == 2078) {
            return result.closeLiterals(position + 1);
        }
        return result;
    }

    public PathState addDistance(int mode, int code) {
        // Mode 2 uses 4-bit codes, and every other mode uses 5 bits.
        int modeBits = this.mode == 2 ? 4 : 5;
        EncodeStep next = new FixedBits(this.step, EncodingTables.distanceCodeTable[this.mode][mode], modeBits);
        next = new FixedBits(next, code, 5);
        return new PathState(next, this.mode, 0, this.cost + modeBits + 5);
    }

    public PathState switchMode(int mode, int code) {
        EncodeStep next = this.step;
        int newCost = this.cost;
        if (mode != this.mode) {
            int modeBits = EncodingTables.codeTable[this.mode][mode];
            next = new FixedBits(
                    next,
                    modeBits & ((1 << Short.SIZE) - 1),
                    modeBits >> 16);
            newCost += modeBits >> 16;
        }
        int modeBits = mode == 2 ? 4 : 5;
        next = new FixedBits(next,
                code,
                modeBits);
        return new PathState(next, mode, 0, newCost + modeBits);
    }

    public boolean isCheaperThan(PathState that) {
        // Charges this state the cost of switching to that state's mode. If that state has pending
        // literals and this one has none or more, 10 more bits are added. Ties count as cheaper.
        int modeBits = EncodingTables.codeTable[this.mode][that.mode] >> 16;
        int thisCost = this.cost + modeBits;
        if (that.count > 0 && (this.count == 0 || this.count > that.count)) {
            thisCost += Byte.SIZE + 2;
        }
        return thisCost <= that.cost;
    }

    @Override
    public String toString() {
        return String.format("%s bits=%d bytes=%d", EncodingTables.modeNames[mode], cost, count);
    }

}
