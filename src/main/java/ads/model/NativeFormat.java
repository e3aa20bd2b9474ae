/*
 * Singleton native format whose lower-case string form is kept in VALUE, separate from the
 * capitalized toString name.
 */
package ads.model;

public final class NativeFormat extends AdFormat {
    public static final NativeFormat INSTANCE;
    public static final String VALUE = "native";

    static {
        NativeFormat instance = new NativeFormat();
        INSTANCE = instance;
    }

    private NativeFormat() {
        super(0);
    }

    @Override
    public boolean equals(Object other) {
        // Any NativeFormat instance compares equal, consistent with the fixed hashCode.
        if (this != other) {
            return other instanceof NativeFormat;
        } else {
            return true;
        }
    }

    @Override
    public int hashCode() {
        return -1363709445;
    }

    @Override
    public String toString() {
        return "Native";
    }
}
