/*
 * Holds a single constant, VALUE, which is fixed at zero.
 */
package app.lormeren;

public final class ServiceDefaults {
    public static final int VALUE = 0;
}
