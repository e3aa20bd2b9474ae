package app.util;

public final class SdkVersion {
    public static final Integer sdkInt;

    static {
        new SdkVersion();
        // Read reflectively; stays null where the Android Build class is unavailable or reports no version.
        Integer num;
        try {
            Object obj = Class.forName("android.os.Build$VERSION").getField("SDK_INT").get(null);
            num = obj instanceof Integer ? (Integer) obj : null;
        } catch (Throwable th) {
            num = null;
        }
        // Zero or negative values count as unknown, so sdkInt is only ever a positive level or
        // null.
        sdkInt = (num != null && num.intValue() > 0) ? num : null;
    }

    private SdkVersion() {
    }
}
