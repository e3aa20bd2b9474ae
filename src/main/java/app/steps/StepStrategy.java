/*
 * Chooses and describes a per-device guide. current() maps the normalised brand and API level to a
 * singleton guide, and each guide supplies a layout id plus up to two steps. Subclasses must
 * implement layoutId, while primaryStep and secondaryStep default to NoStep, so a guide overrides
 * only the slots it fills. Callers must handle the null that current() returns for unsupported
 * devices.
 */
package app.steps;

import android.os.Build;

import java.util.Locale;

public abstract class StepStrategy {

    public static final StepUtils utils = new StepUtils();
    /**
     * Read once when the class initialises; current() compares against this copy.
     */
    public static final int sdkVersion = Build.VERSION.SDK_INT;

    public abstract int layoutId();

    public StepBase primaryStep() {
        return noStep;
    }

    public StepBase secondaryStep() {
        return secondaryStepRef;
    }

    public final NoStep noStep = NoStep.INSTANCE;
    /**
     * Field initialisers run in order, so noStep must stay above this line or secondaryStepRef
     * would be null.
     */
    public final NoStep secondaryStepRef = noStep;

    /**
     * The prevent-closed guide of this device: by brand (lower-cased, punctuation dropped) and API
     * level (9 = 28, 10 = 29, 11 = 30, 12 = 31-32, 13 = 33, 14 = 34 and up); null for a device
     * without one.
     */
    public static StepStrategy current() {
        // Example: a brand of ONE_PLUS lowers to one_plus and loses the underscore, matching case
        // oneplus. Spaces are kept, so one plus matches no case and yields null.
        String brand = Build.BRAND.toLowerCase(Locale.ROOT).replaceAll("[.,/\\\\_\\-;:]", "");
        int sdk = sdkVersion;
        // Every branch needs API 28 or higher, so any device below 28 gets null. Gaps inside a
        // brand return null too, for example OnePlus at 31 or realme at 28 and 29.
        switch (brand) {
            case "xiaomi":
            case "redmi":
                if (sdk == 28) return Android9XiaomiStrategy.INSTANCE;
                if (sdk == 29) return Android10XiaomiStrategy.INSTANCE;
                if (sdk >= 30 && sdk <= 33) return Android111213XiaomiStrategy.INSTANCE;
                if (sdk >= 34) return Android14XiaomiStrategy.INSTANCE;
                return null;
            case "oneplus":
                if (sdk == 28) return Android9OnePlusStrategy.INSTANCE;
                if (sdk == 29 || sdk == 30) return Android1011OnePlusStrategy.INSTANCE;
                return null;
            case "samsung":
                if (sdk >= 28 && sdk <= 30) return Android91011SamsungStrategy.INSTANCE;
                if (sdk >= 31) return Android121314Strategy.INSTANCE;
                return null;
            case "tecno":
                return sdk >= 31 ? Android121314TecnoStrategy.INSTANCE : null;
            case "infinix":
                return sdk == 33 ? Android13InfinixStrategy.INSTANCE : null;
            case "oppo":
                // Some branches return the instance field of a Layout class rather than a Strategy
                // singleton; these come back typed as StepStrategy.
                if (sdk >= 31 && sdk <= 33) return Android1213OppoLayout.instance;
                if (sdk >= 34) return Android14OppoLayout.instance;
                return null;
            case "vivo":
                if (sdk >= 28 && sdk <= 30) return Android91011VivoStrategy.INSTANCE;
                if (sdk >= 31 && sdk <= 33) return Android1213VivoStrategy.INSTANCE;
                if (sdk >= 34) return Android14VivoStrategy.INSTANCE;
                return null;
            case "nokia":
                return (sdk == 31 || sdk == 32) ? Android12NokiaStrategy.INSTANCE : null;
            case "pixel":
            case "google":
                if (sdk >= 28 && sdk <= 30) return Android91011PixelStrategy.INSTANCE;
                if (sdk == 31 || sdk == 32) return Android12PixelLayout.instance;
                if (sdk == 33) return Android13PixelStrategy.INSTANCE;
                if (sdk >= 34) return Android14PixelLayout.instance;
                return null;
            case "motorola":
                if (sdk >= 28 && sdk <= 30) return Android91011MotorolaLayout.instance;
                // Motorola at API 33 gets Android13PixelLayout, not Android13PixelStrategy; API
                // 31, 32 and 34 and up return null.
                if (sdk == 33) return Android13PixelLayout.instance;
                return null;
            case "realme":
                if (sdk == 30) return Android91011Strategy.INSTANCE;
                if (sdk == 31 || sdk == 32) return Android12RealmeLayout.instance;
                if (sdk == 33) return Android13RealmeLayout.instance;
                if (sdk >= 34) return Android14RealmeLayout.instance;
                return null;
            case "huawei":
                return sdk >= 33 ? Android1314HuaweiStrategy.INSTANCE : null;
            case "honor":
                return sdk >= 33 ? Android1314HonorStrategy.INSTANCE : null;
            default:
                return null;
        }
    }

    protected StepStrategy() {
    }
}
