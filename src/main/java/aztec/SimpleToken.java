/*
 * Token holding a fixed bit pattern of bitCount bits; both the value and the bit count are
 * narrowed to short.
 */
package aztec;

import common.BitBuffer;

public final class SimpleToken extends Token {
    public final short value;
    public final short bitCount;

    public SimpleToken(Token previous, int value, int bitCount) {
        super(previous);
        this.value = (short) value;
        this.bitCount = (short) bitCount;
    }

    @Override
    public final void appendTo(BitBuffer bitArray, byte[] text) {
        bitArray.append(value, bitCount);
    }

    @Override
    public final String toString() {
        // A 1 is set just above the masked value so toBinaryString keeps leading zeros, then
        // substring drops it; value 3 in 5 bits prints <00011>.
        int value = (this.value & (1 << bitCount) - 1) | (1 << bitCount);
        return '<' + Integer.toBinaryString(value | (1 << bitCount)).substring(1) + '>';
    }
}
