/*
 * Abstract root of the ad format singletons, exposing one shared AdTypeResolver reference.
 */
package ads.model;

public abstract class AdFormat {
    public static final AdTypeResolver parser = AdTypeResolver.INSTANCE;

    private AdFormat() {
    }

    /**
     * The int argument is ignored; subclasses pass 0 to reach the private constructor.
     */
    public AdFormat(int i) {
        this();
    }
}
