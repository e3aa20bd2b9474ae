/*
 * Stateless singleton screen event: equals matches any OpenPelriTix by type, and hashCode is a
 * constant, so all instances behave as one value.
 */
package app.lormeren;

public final class OpenPelriTix extends ServiceAction {
    public static final OpenPelriTix INSTANCE = new OpenPelriTix();

    private OpenPelriTix() {
        super(0);
    }

    @Override
    public boolean equals(Object obj) {
        return this == obj || ((obj instanceof OpenPelriTix));
    }

    @Override
    public int hashCode() {
        return 79043969;
    }

    @Override
    public String toString() {
        return "OpenPelriTix";
    }
}
