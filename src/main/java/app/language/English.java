/*
 * Describes English as one shared INSTANCE reporting code "en", its display name and the United
 * States flag drawable id. Language.fromCode("en") returns it because fromCode matches codes with
 * an exact String.equals.
 */
package app.language;

public final class English extends Language {

    public static final English INSTANCE = new English();

    public static final String code = "en";
    @Override
    public String getCode() {
        return code;
    }

    public static final String displayName = "English";
    @Override
    public String getDisplayName() {
        return displayName;
    }

    public static final int flagResource = app.resources.DrawableIds.flag_united_states;
    @Override
    public int getFlagResource() {
        return flagResource;
    }

    private English() {
        super(0);
    }

    @Override
    public String toString() {
        return "ENGLISH";
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof English)) {
            return false;
        }

        return true;
    }

    @Override
    public int hashCode() {
        // The fixed hash agrees with equals, which treats every English object as equal to every
        // other.
        return -308645112;
    }
}
