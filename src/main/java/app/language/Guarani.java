/*
 * Describes Guarani as one shared INSTANCE with code "gn", its native name and the Paraguay flag
 * drawable id. It uses the left-to-right direction inherited from Language.
 */
package app.language;

public final class Guarani extends Language {

    public static final Guarani INSTANCE = new Guarani();

    public static final String code = "gn";
    @Override
    public String getCode() {
        return code;
    }

    public static final String displayName = "Avañe'ẽ";
    @Override
    public String getDisplayName() {
        return displayName;
    }

    public static final int flagResource = app.resources.DrawableIds.flag_paraguay;
    @Override
    public int getFlagResource() {
        return flagResource;
    }

    private Guarani() {
        super(0);
    }

    @Override
    public String toString() {
        return "GUARANI";
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof Guarani)) {
            // The class is final, so instanceof Guarani accepts only Guarani objects and never a
            // subclass. Any two of them compare equal.
            return false;
        }

        return true;
    }

    @Override
    public int hashCode() {
        return 1661396085;
    }
}
