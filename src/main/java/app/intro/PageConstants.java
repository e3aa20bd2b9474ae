/*
 * Holds one int constant for the default page index, set to zero.
 */
package app.intro;

public final class PageConstants {
    public static final int DEFAULT_PAGE = 0;
}
