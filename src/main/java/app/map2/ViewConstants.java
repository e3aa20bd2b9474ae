/*
 * Declares a single int constant, DEFAULT, equal to zero.
 */
package app.map2;

public final class ViewConstants {
    public static final int DEFAULT = 0;
}
