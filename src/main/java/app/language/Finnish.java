/*
 * Describes Finnish as one shared INSTANCE reporting code "fi", the native name and the Finland
 * flag drawable id. It keeps the inherited left-to-right direction.
 */
package app.language;

public final class Finnish extends Language {

    /**
     * INSTANCE is built in the static initialiser through the private constructor. Because of that
     * constructor, code outside this class cannot write new Finnish() and uses this field instead.
     */
    public static final Finnish INSTANCE = new Finnish();

    public static final String code = "fi";
    @Override
    public String getCode() {
        return code;
    }

    public static final String displayName = "Suomi";
    @Override
    public String getDisplayName() {
        return displayName;
    }

    public static final int flagResource = app.resources.DrawableIds.flag_finland;
    @Override
    public int getFlagResource() {
        return flagResource;
    }

    private Finnish() {
        super(0);
    }

    @Override
    public String toString() {
        return "FINNISH";
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof Finnish)) {
            return false;
        }

        return true;
    }

    @Override
    public int hashCode() {
        return 442237043;
    }
}
