/*
 * Abstract root of the banner size singletons, holding one shared BannerSizeTypeParser instance.
 */
package ads.model;

public abstract class BannerSizeType {
    public static final BannerSizeTypeParser parser = new BannerSizeTypeParser(0);

    private BannerSizeType() {
    }

    /**
     * The int argument is ignored; it exists so subclasses can call super(0).
     */
    public BannerSizeType(int i) {
        this();
    }
}
