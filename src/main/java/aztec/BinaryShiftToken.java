/*
 * Token for a run of raw bytes taken from the text array, written as 8-bit values behind
 * binary-shift headers.
 */
package aztec;

import common.BitBuffer;

public final class BinaryShiftToken extends Token {
    public final short start;
    public final short count;

    public BinaryShiftToken(Token previous, int start, int byteCount) {
        super(previous);
        this.start = (short) start;
        this.count = (short) byteCount;
    }

    @Override
    public final void appendTo(BitBuffer bitArray, byte[] text) {
        for (int i = 0; i < count; ++i) {
            // For up to 31 bytes, one header carries a 5-bit length. For 32 to 62 bytes, a second
            // header at byte 31 carries count - 31, so 40 bytes give lengths 31 and then 9. Above
            // 62 bytes, a single header carries count - 31 in 16 bits.
            if (i == 0 || (i == 31 && count <= 62)) {
                bitArray.append(31, 5);
                if (count > 62) {
                    bitArray.append(count - 31, 16);
                } else if (i == 0) {
                    bitArray.append(Math.min(count, 31), 5);
                } else {
                    bitArray.append(count - 31, 5);
                }
            }

            bitArray.append(text[start + i], 8);
        }
    }

    @Override
    public final String toString() {
        return "<" + start + "::" + (start + count - 1) + ">";
    }
}
