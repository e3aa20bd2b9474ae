/*
 * Describes Thai as one shared INSTANCE with code "th", its name in Thai script and the Thailand
 * flag drawable id. Direction is the inherited left-to-right default.
 */
package app.language;

public final class Thai extends Language {

    public static final Thai INSTANCE = new Thai();

    public static final String code = "th";
    @Override
    public String getCode() {
        return code;
    }

    public static final String displayName = "ไทย";
    @Override
    public String getDisplayName() {
        return displayName;
    }

    public static final int flagResource = app.resources.DrawableIds.flag_thailand;
    @Override
    public int getFlagResource() {
        return flagResource;
    }

    private Thai() {
        super(0);
    }

    @Override
    public String toString() {
        return "THAI";
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof Thai)) {
            return false;
        }

        return true;
    }

    @Override
    public int hashCode() {
        // The fixed hash matches equals, which treats every Thai object as equal to every other.
        return -1004866588;
    }
}
