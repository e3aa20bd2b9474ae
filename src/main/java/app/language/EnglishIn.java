/*
 * Describes Indian English as one shared INSTANCE with code "en-IN", a display name and the India
 * flag drawable id. Direction is inherited as left to right.
 */
package app.language;

public final class EnglishIn extends Language {

    public static final EnglishIn INSTANCE = new EnglishIn();

    public static final String code = "en-IN";
    @Override
    public String getCode() {
        return code;
    }

    public static final String displayName = "English (IN)";
    @Override
    public String getDisplayName() {
        return displayName;
    }

    /**
     * Gujarati and Telugu return the same India flag id, so one flag id maps to several entries.
     * Use the code to identify this one.
     */
    public static final int flagResource = app.resources.DrawableIds.flag_india;
    @Override
    public int getFlagResource() {
        return flagResource;
    }

    private EnglishIn() {
        super(0);
    }

    @Override
    public String toString() {
        return "ENGLISH_IN";
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof EnglishIn)) {
            return false;
        }

        return true;
    }

    @Override
    public int hashCode() {
        return 678542780;
    }
}
