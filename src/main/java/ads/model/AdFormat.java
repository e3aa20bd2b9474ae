package ads.model;

/**
 * Base of the format singletons. The int constructor ignores its argument.
 */
public abstract class AdFormat {
    public static final AdTypeResolver parser = new AdTypeResolver(0);

    private AdFormat() {
    }

    public AdFormat(int i) {
        this();
    }
}
