/*
 * Holds a zero DEFAULT_INDEX constant, matching the one in IndexConstants.
 */
package app.language;

public final class IndexDefaults {

    public static final int DEFAULT_INDEX = 0;
}
