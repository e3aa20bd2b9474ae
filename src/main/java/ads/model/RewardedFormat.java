/*
 * Singleton rewarded format; its toString "RewardedVideo" differs from VALUE "rewarded", so the
 * two are not interchangeable.
 */
package ads.model;

public final class RewardedFormat extends AdFormat {
    public static final RewardedFormat INSTANCE;
    public static final String VALUE = "rewarded";

    static {
        RewardedFormat instance = new RewardedFormat();
        INSTANCE = instance;
    }

    private RewardedFormat() {
        super(0);
    }

    @Override
    public boolean equals(Object other) {
        // Any RewardedFormat compares equal, matching the single fixed hash.
        if (this != other) {
            return other instanceof RewardedFormat;
        } else {
            return true;
        }
    }

    @Override
    public int hashCode() {
        return -1364728151;
    }

    @Override
    public String toString() {
        return "RewardedVideo";
    }
}
