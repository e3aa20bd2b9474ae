/*
 * Singleton marker for the "config_schedule_daily" key string, holding no state; callers share
 * INSTANCE, and equality is by type.
 */
package app.params;

public final class ConfigScheduleDailyParam extends BaseParam {
    public static final ConfigScheduleDailyParam INSTANCE = new ConfigScheduleDailyParam();
    public static final String KEY = "config_schedule_daily";

    private ConfigScheduleDailyParam() {
        super(0);
    }

    @Override
    public int hashCode() {
        // A constant hash matches equals, because every instance of this class compares equal.
        return 1354332390;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ConfigScheduleDailyParam)) return false;
        return true;
    }

    @Override
    public String toString() {
        return "ConfigScheduleDailyParam";
    }
}
