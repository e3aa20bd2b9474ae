/*
 * Maps a banner size string to one of four BannerSizeType singletons by exact, case-sensitive
 * comparison with each VALUE.
 */
package ads.model;

public final class BannerSizeTypeParser {
    public BannerSizeTypeParser(int i) {
        this();
    }

    // Falls back to AnchoredSize when the value matches no known size.
    public static BannerSizeType parse(String str) {
        // For example "standard_medium" fails two checks, leaves size as StandardMediumSize and
        // reaches the assignment below; "Inline" matches nothing and yields AnchoredSize. A null
        // str throws NullPointerException here.
        BannerSizeType defaultConfig = AnchoredSize.INSTANCE;
        if (!str.equals(AnchoredSize.VALUE)) {
            BannerSizeType size = InlineSize.INSTANCE;
            if (!str.equals(InlineSize.VALUE)) {
                size = StandardMediumSize.INSTANCE;
                if (!str.equals(StandardMediumSize.VALUE)) {
                    size = StandardLargeSize.INSTANCE;
                    if (!str.equals(StandardLargeSize.VALUE)) {
                        return defaultConfig;
                    }
                }
            }
            defaultConfig = size;
        }
        return defaultConfig;
    }

    private BannerSizeTypeParser() {
    }
}
