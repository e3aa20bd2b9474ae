/*
 * Singleton rewarded-interstitial format whose lower-case string form sits in VALUE, apart from
 * the camel-case name toString returns.
 */
package ads.model;

public final class RewardedInterstitialFormat extends AdFormat {
    public static final RewardedInterstitialFormat INSTANCE;
    public static final String VALUE = "rewarded_interstitial";

    static {
        RewardedInterstitialFormat instance = new RewardedInterstitialFormat();
        INSTANCE = instance;
    }

    private RewardedInterstitialFormat() {
        super(0);
    }

    @Override
    public boolean equals(Object other) {
        // Equality holds for the same reference or any RewardedInterstitialFormat, consistent with
        // the fixed hashCode.
        if (this != other) {
            return other instanceof RewardedInterstitialFormat;
        } else {
            return true;
        }
    }

    @Override
    public int hashCode() {
        return 1232692542;
    }

    @Override
    public String toString() {
        return "RewardedInterstitial";
    }
}
