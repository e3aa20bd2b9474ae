/*
 * Singleton interstitial format whose lower-case string form sits in VALUE, apart from the
 * capitalized toString name.
 */
package ads.model;

public final class InterstitialFormat extends AdFormat {
    public static final InterstitialFormat INSTANCE;
    public static final String VALUE = "interstitial";

    static {
        InterstitialFormat instance = new InterstitialFormat();
        INSTANCE = instance;
    }

    private InterstitialFormat() {
        super(0);
    }

    @Override
    public boolean equals(Object other) {
        // Equality holds for the same reference or any InterstitialFormat, consistent with the
        // fixed hash.
        if (this != other) {
            return other instanceof InterstitialFormat;
        } else {
            return true;
        }
    }

    @Override
    public int hashCode() {
        return 812682768;
    }

    @Override
    public String toString() {
        return "Interstitial";
    }
}
