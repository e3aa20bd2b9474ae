/*
 * Singleton banner size for the exact string "anchored", which BannerSizeTypeParser.parse also
 * returns for any unmatched string.
 */
package ads.model;

public final class AnchoredSize extends BannerSizeType {
    public static final AnchoredSize INSTANCE;
    public static final String VALUE = "anchored";

    static {
        AnchoredSize instance = new AnchoredSize();
        INSTANCE = instance;
    }

    private AnchoredSize() {
        super(0);
    }

    @Override
    public boolean equals(Object other) {
        // Identity is checked first; any other AnchoredSize also counts as equal, matching the
        // single fixed hashCode.
        if (this != other) {
            return other instanceof AnchoredSize;
        } else {
            return true;
        }
    }

    @Override
    public int hashCode() {
        return 57090088;
    }

    @Override
    public String toString() {
        return "Anchored";
    }
}
