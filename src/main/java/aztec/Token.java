/*
 * Base of a backward-linked chain of tokens; EMPTY has no predecessor and writes zero bits.
 */
package aztec;

import common.BitBuffer;

public abstract class Token {
    public static final SimpleToken EMPTY = new SimpleToken(null, 0, 0);
    public final Token previous;

    public Token(Token previous) {
        this.previous = previous;
    }

    public abstract void appendTo(BitBuffer bitArray, byte[] text);
}
