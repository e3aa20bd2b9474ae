/*
 * Turns bits into parts of an Aztec symbol. drawBullsEye sets the central rings and corner marks
 * in a BitMatrix. generateCheckWords packs message bits into words and extends them with a
 * GenericEncoder over the Galois field that matches the word size. stuffBits rewrites a bit stream
 * so that no output word has uniform upper bits. The methods share no state.
 */
package aztec;

import codec.GenericEncoder;
import common.BitBuffer;
import common.BitMatrix;
import galois.GaloisField;

/**
 * Static helpers only; the private constructor keeps the class from being instantiated.
 */
public final class AztecCodeUtil {
    public static final int[] EMPTY = {};

    private AztecCodeUtil() {

    }

    /*
     * Draws the concentric square rings around the center, then the
     * orientation marks at three of the outer corners.
     */
    public static void drawBullsEye(BitMatrix matrix, int center, int size) {
        // Rings are drawn only at even radii below size; size 5 gives radii 0, 2 and 4, and radius
        // 0 is just the center cell.
        for (int i = 0; i < size; i += 2) {
            for (int j = center - i; j <= center + i; ++j) {
                matrix.set(j, center - i);
                matrix.set(j, center + i);
                matrix.set(center - i, j);
                matrix.set(center + i, j);
            }
        }

        // Corner marks sit just outside the rings: three cells at one corner, two at the next, one
        // at the third and none at the fourth.
        matrix.set(center - size, center - size);
        matrix.set(center - size + 1, center - size);
        matrix.set(center - size, center - size + 1);
        matrix.set(center + size, center - size);
        matrix.set(center + size, center - size + 1);
        matrix.set(center + size, center + size - 1);
    }

    /**
     * The message must not need more words than totalBits holds, or packing runs past
     * messageWords; only whole words of bitBuffer are read, so a shorter tail is dropped.
     */
    public static BitBuffer generateCheckWords(int totalBits, int wordSize, BitBuffer bitBuffer) {
        int messageSizeInWords = bitBuffer.size / wordSize;
        GaloisField genericGF;
        // Any word size other than 4, 6, 8, 10 or 12 throws IllegalArgumentException.
        switch (wordSize) {
        case 4:
            genericGF = GaloisField.GF4;
            break;
        case 6:
            genericGF = GaloisField.GF6;
            break;
        case 8:
            genericGF = GaloisField.GF8;
            break;
        case 10:
            genericGF = GaloisField.GF10;
            break;
        case 12:
            genericGF = GaloisField.GF12;
            break;
        default:
            throw new IllegalArgumentException("Unsupported word size " + wordSize);
        }

        GenericEncoder rsEncoder = new GenericEncoder(genericGF);
        // Example: totalBits 100 with wordSize 6 gives 16 words; a 36-bit message fills 6 of them,
        // so encode is asked for 10.
        int numTotalBytesInWord = totalBits / wordSize;
        int[] messageWords = new int[numTotalBytesInWord];
        int startIndex = bitBuffer.size / wordSize;

        for (int i = 0; i < startIndex; ++i) {
            int code = 0;
            for (int j = 0; j < wordSize; ++j) {
                int bit = i * wordSize + j;
                code |= bitBuffer.get(bit) ? 1 << wordSize - j - 1 : 0;
            }

            messageWords[i] = code;
        }

        rsEncoder.encode(numTotalBytesInWord - messageSizeInWords, messageWords);
        // Zero padding makes the result exactly totalBits long: 100 % 6 = 4 zero bits plus 16
        // six-bit words.
        int startPad = totalBits % wordSize;
        BitBuffer messageBits = new BitBuffer();
        messageBits.append(0, startPad);

        for (int messageWord : messageWords) {
            messageBits.append(messageWord, wordSize);
        }

        return messageBits;
    }

    public static BitBuffer stuffBits(int wordSize, BitBuffer bits) {
        BitBuffer out = new BitBuffer();
        int n = bits.size;
        // mask keeps every bit but the last one; wordSize 4 gives 1110.
        int mask = (1 << wordSize) - 2;

        for (int i = 0; i < n; i += wordSize) {
            int word = 0;

            for (int j = 0; j < wordSize; ++j) {
                // Positions past the end read as ones, so the final word is padded with ones.
                if (i + j >= n || bits.get(i + j)) {
                    word |= 1 << wordSize - 1 - j;
                }
            }

            // A word whose upper bits are all ones or all zeros gets a stuffed last bit,
            // and its own last bit is read again as part of the next word.
            if ((word & mask) == mask) {
                out.append(word & mask, wordSize);
                --i;
            } else if ((word & mask) == 0) {
                // With wordSize 4, 1111 goes out as 1110 and 0000 goes out as 0001.
                out.append(word | 1, wordSize);
                --i;
            } else {
                out.append(word, wordSize);
            }
        }

        return out;
    }
}
