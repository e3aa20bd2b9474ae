/*
 * Empty class whose public constructor ignores its argument and calls the private one.
 */
package app.ratingbar;

public final class Constants
{
    public Constants(int unused) {
        this();
    }
    
    private Constants() {
    }
}
