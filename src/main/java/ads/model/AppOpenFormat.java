/*
 * Singleton app-open format whose lower-case string form is kept in VALUE, separate from the name
 * toString returns.
 */
package ads.model;

public final class AppOpenFormat extends AdFormat {
    public static final AppOpenFormat INSTANCE;
    public static final String VALUE = "app_open";

    static {
        AppOpenFormat instance = new AppOpenFormat();
        INSTANCE = instance;
    }

    private AppOpenFormat() {
        super(0);
    }

    @Override
    public boolean equals(Object other) {
        // Equality holds for the same reference or any AppOpenFormat, consistent with the fixed
        // hash.
        if (this != other) {
            return other instanceof AppOpenFormat;
        } else {
            return true;
        }
    }

    @Override
    public int hashCode() {
        return -1847970137;
    }

    @Override
    public String toString() {
        return "AppOpen";
    }
}
