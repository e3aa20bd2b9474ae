/*
 * Holds one int constant for the default mode, set to zero.
 */
package app.intro;

public final class ModeConstants {
    public static final int DEFAULT_MODE = 0;
}
