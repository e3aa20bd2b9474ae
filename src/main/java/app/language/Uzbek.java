/*
 * Describes Uzbek as one shared INSTANCE with code "uz", its native name and the Uzbekistan flag
 * drawable id. Direction is the inherited left-to-right default.
 */
package app.language;

public final class Uzbek extends Language {

    public static final Uzbek INSTANCE = new Uzbek();

    public static final String code = "uz";
    @Override
    public String getCode() {
        return code;
    }

    public static final String displayName = "Oʻzbekcha";
    @Override
    public String getDisplayName() {
        return displayName;
    }

    public static final int flagResource = app.resources.DrawableIds.flag_uzbekistan;
    @Override
    public int getFlagResource() {
        return flagResource;
    }

    private Uzbek() {
        super(0);
    }

    @Override
    public String toString() {
        return "UZBEK";
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Only Uzbek objects pass this check, and since the class is final none of them is a
        // subclass. All of them compare equal.
        if (!(o instanceof Uzbek)) {
            return false;
        }

        return true;
    }

    @Override
    public int hashCode() {
        return -1084632485;
    }
}
