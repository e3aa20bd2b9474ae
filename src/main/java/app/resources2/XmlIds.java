/*
 * Holds compile-time int constants for five XML resource names; no field holds 2132213763 or
 * 2132213765.
 */
package app.resources2;

public final class XmlIds {
    private XmlIds() {}

    public static final int ad_services_config = 2132213760;
    public static final int com_android_billingclient_phenotype = 2132213761;
    public static final int image_share_filepaths = 2132213762;
    public static final int network_security_config = 2132213764;
    public static final int remote_config_defaults = 2132213766;
}
