package ads.model;

import strings.StringUtils;

/**
 * An ad slot description. Subclasses supply the ids, format and flags.
 */
public abstract class AdConfig {
    public AdUnitId unitId;

    private AdConfig() {
    }

    public AdConfig(int i) {
        this();
    }

    public abstract PrimaryAdId getDefaultConfig();

    public abstract AdFormat getFormat();

    public abstract String getIdentifier();

    public abstract String getLabel();

    public abstract SecondaryAdId getPrimaryConfig();

    /**
     * Picks the first non-blank id, in order: getPrimaryConfig, then getSecondaryConfig, then
     * getDefaultConfig. The default is returned even if its own id is blank.
     */
    public final AdUnitId getPrimaryUnitId() {
        if (!StringUtils.isBlank(getPrimaryConfig().getId())) {
            return getPrimaryConfig();
        }
        if (!StringUtils.isBlank(getSecondaryConfig().getId())) {
            return getSecondaryConfig();
        }
        return getDefaultConfig();
    }

    public abstract TertiaryAdId getSecondaryConfig();

    /**
     * Skips getPrimaryConfig entirely, falling back from getSecondaryConfig to getDefaultConfig.
     */
    public final AdUnitId getSecondaryUnitId() {
        if (!StringUtils.isBlank(getSecondaryConfig().getId())) {
            return getSecondaryConfig();
        }
        return getDefaultConfig();
    }

    public abstract String getTag();

    /**
     * Type checks, so only the banner and native singletons qualify.
     */
    public final boolean isBannerOrNative() {
        return (getFormat() instanceof BannerFormat) || (getFormat() instanceof NativeFormat);
    }

    public abstract boolean isEnabled();

    // True when no unit id is set, the slot is not required, or the format is none.
    public final boolean isReady() {
        return (StringUtils.isBlank(getDefaultConfig().getId()) && StringUtils.isBlank(getSecondaryConfig().getId()) && StringUtils.isBlank(getPrimaryConfig().getId())) || !isRequired() || (getFormat() instanceof NoneFormat);
    }

    public abstract boolean isRequired();

    public abstract boolean isVisible();

    public abstract boolean isAllowed();
}
