/*
 * Immutable step of an encoding search. It holds the newest token of a backward-linked chain, the
 * mode, the length of any open binary-shift run and the bits spent so far. Each method returns a
 * new state, so states derived from one parent share its chain.
 */
package aztec;

public final class EncoderState {
    public static final EncoderState INITIAL = new EncoderState(Token.EMPTY, 0, 0, 0);
    public final Token token;
    public final int mode;
    public final int binaryShiftCount;
    public final int bitCount;

    public EncoderState(Token token, int mode, int binaryBytes, int bitCount) {
        this.token = token;
        this.mode = mode;
        this.binaryShiftCount = binaryBytes;
        this.bitCount = bitCount;
    }

    public final EncoderState addCharacter(int pos) {
        Token newToken = this.token;
        int newMode = this.mode;
        int newBitCount = this.bitCount;
        // From mode 4 or 2, a latch to mode 0 is emitted first. Each TRANSITIONS entry holds the
        // code in its low 16 bits and the code's bit length above them.
        if (newMode == 4 || newMode == 2) {
            int t = EncoderTables.TRANSITIONS[newMode][0];
            newToken = new SimpleToken(newToken, t & 65535, t >> 16);
            newBitCount += t >> 16;
            newMode = 0;
        }

        short latchModeBitCount;
        // Cost of one more byte, matching calculateBinaryShiftCost. Bytes 1 and 32 each add a
        // 10-bit header plus 8 bits. Byte 63 adds 1 header bit (21 - 20) plus 8. Every other byte
        // adds 8.
        if (this.binaryShiftCount == 0 || this.binaryShiftCount == 31) {
            latchModeBitCount = 18;
        } else if (this.binaryShiftCount == 62) {
            latchModeBitCount = 9;
        } else {
            latchModeBitCount = 8;
        }

        EncoderState state = new EncoderState(newToken, newMode, this.binaryShiftCount + 1, newBitCount +
                latchModeBitCount);
        // When the run reaches 2078 bytes, it is closed with pos + 1 as its end.
        if (state.binaryShiftCount == 2078) {
            state = state.endBinaryShift(pos + 1);
        }

        return state;
    }

    /**
     * index is the exclusive end of the run: 3 bytes at index 10 cover bytes 7 to 9.
     */
    public final EncoderState endBinaryShift(int index) {
        if (this.binaryShiftCount == 0) {
            return this;
        } else {
            Token token = new BinaryShiftToken(this.token, index - this.binaryShiftCount, this.binaryShiftCount);
            return new EncoderState(token, this.mode, 0, this.bitCount);
        }
    }

    /**
     * Adds the cost of latching into other's mode plus a header difference. Against a longer run,
     * the difference is the extra header cost: 0 open bytes against 40 adds 20. Against a shorter
     * open run, it adds 10. Equal totals count as better.
     */
    public final boolean isBetterThan(EncoderState other) {
        int newModeBitCount = EncoderTables.TRANSITIONS[this.mode][other.mode] >> 16;
        if (this.binaryShiftCount < other.binaryShiftCount) {
            newModeBitCount += calculateBinaryShiftCost(other) - calculateBinaryShiftCost(this);
        } else if (this.binaryShiftCount > other.binaryShiftCount && other.binaryShiftCount > 0) {
            newModeBitCount += 10;
        }

        return this.bitCount + newModeBitCount <= other.bitCount;
    }

    public final EncoderState latchAndAppend(int mode, int value) {
        int bitCount = this.bitCount;
        Token token = this.token;
        if (mode != this.mode) {
            int latch = EncoderTables.TRANSITIONS[this.mode][mode];
            token = new SimpleToken(token, latch & 65535, latch >> 16);
            bitCount += latch >> 16;
        }

        // The value is 4 bits wide in mode 2 and 5 bits otherwise; the new state has no open run.
        int latchModeBitCount = mode == 2 ? 4 : 5;
        token = new SimpleToken(token, value, latchModeBitCount);
        return new EncoderState(token, mode, 0, bitCount + latchModeBitCount);
    }

    /**
     * Writes the shift code from CODES at the current mode's width, then value in 5 bits, and
     * keeps the current mode.
     */
    public final EncoderState shiftAndAppend(int mode, int value) {
        Token token = this.token;
        int thisModeBitCount = this.mode == 2 ? 4 : 5;
        token = new SimpleToken(token, EncoderTables.CODES[this.mode][mode], thisModeBitCount);
        token = new SimpleToken(token, value, 5);
        return new EncoderState(token, this.mode, 0, this.bitCount + thisModeBitCount + 5);
    }

    @Override
    public final String toString() {
        return String.format("%s bits=%d bytes=%d", EncoderTables.MODE_NAMES[this.mode], this.bitCount, this.binaryShiftCount);
    }

    private static int calculateBinaryShiftCost(EncoderState eState) {
        if (eState.binaryShiftCount > 62) {
            return 21;
        } else if (eState.binaryShiftCount > 31) {
            return 20;
        } else {
            return eState.binaryShiftCount > 0 ? 10 : 0;
        }
    }
}
