/*
 * Describes Estonian as one shared INSTANCE whose getters return code "et", the native name and
 * the Estonia flag drawable id. Direction is the inherited left-to-right default.
 */
package app.language;

public final class Estonian extends Language {

    public static final Estonian INSTANCE = new Estonian();

    public static final String code = "et";
    @Override
    public String getCode() {
        return code;
    }

    public static final String displayName = "Eesti";
    @Override
    public String getDisplayName() {
        return displayName;
    }

    public static final int flagResource = app.resources.DrawableIds.flag_estonia;
    @Override
    public int getFlagResource() {
        return flagResource;
    }

    private Estonian() {
        super(0);
    }

    @Override
    public String toString() {
        return "ESTONIAN";
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof Estonian)) {
            // An object of any other Language subclass fails this instanceof and is unequal, even
            // if it reported the same code.
            return false;
        }

        return true;
    }

    @Override
    public int hashCode() {
        return -460424039;
    }
}
