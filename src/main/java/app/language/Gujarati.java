/*
 * Describes Gujarati as one shared INSTANCE with code "gu", its name in Gujarati script and the
 * India flag drawable id. Direction is the inherited left-to-right default.
 */
package app.language;

public final class Gujarati extends Language {

    public static final Gujarati INSTANCE = new Gujarati();

    public static final String code = "gu";
    @Override
    public String getCode() {
        return code;
    }

    public static final String displayName = "ગુજરાતી";
    @Override
    public String getDisplayName() {
        return displayName;
    }

    /**
     * EnglishIn and Telugu share this flag id, so identify this entry by its code "gu" rather than
     * by the flag.
     */
    public static final int flagResource = app.resources.DrawableIds.flag_india;
    @Override
    public int getFlagResource() {
        return flagResource;
    }

    private Gujarati() {
        super(0);
    }

    @Override
    public String toString() {
        return "GUJARATI";
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof Gujarati)) {
            return false;
        }

        return true;
    }

    @Override
    public int hashCode() {
        return 206127953;
    }
}
