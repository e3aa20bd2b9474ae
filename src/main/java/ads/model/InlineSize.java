/*
 * Singleton banner size that BannerSizeTypeParser returns for the exact string "inline"; toString
 * gives "Inline".
 */
package ads.model;

public final class InlineSize extends BannerSizeType {
    public static final InlineSize INSTANCE;
    public static final String VALUE = "inline";

    static {
        InlineSize instance = new InlineSize();
        INSTANCE = instance;
    }

    private InlineSize() {
        super(0);
    }

    @Override
    public boolean equals(Object other) {
        // Any InlineSize instance is equal, keeping the constant hashCode consistent.
        if (this != other) {
            return other instanceof InlineSize;
        } else {
            return true;
        }
    }

    @Override
    public int hashCode() {
        return 765673901;
    }

    @Override
    public String toString() {
        return "Inline";
    }
}
