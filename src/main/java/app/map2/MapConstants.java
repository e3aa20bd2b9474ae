/*
 * Holds one integer constant, DEFAULT, whose value is zero.
 */
package app.map2;

public final class MapConstants {
    public static final int DEFAULT = 0;
}
