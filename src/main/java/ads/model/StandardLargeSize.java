/*
 * Singleton banner size for the exact string "standard_large", the last value BannerSizeTypeParser
 * checks before falling back.
 */
package ads.model;

public final class StandardLargeSize extends BannerSizeType {
    public static final StandardLargeSize INSTANCE;
    public static final String VALUE = "standard_large";

    static {
        StandardLargeSize instance = new StandardLargeSize();
        INSTANCE = instance;
    }

    private StandardLargeSize() {
        super(0);
    }

    @Override
    public boolean equals(Object other) {
        // Identity first, then any StandardLargeSize is equal, consistent with the constant
        // hashCode.
        if (this != other) {
            return other instanceof StandardLargeSize;
        } else {
            return true;
        }
    }

    @Override
    public int hashCode() {
        return -691577622;
    }

    @Override
    public String toString() {
        return "StandardLarge";
    }
}
