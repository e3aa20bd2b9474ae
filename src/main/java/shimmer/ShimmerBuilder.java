package shimmer;

import android.content.res.TypedArray;
import android.graphics.Color;

import com.elnetra.android.R;

/** Builds an alpha shimmer, from defaults or from a layout's shimmer attributes. */
public class ShimmerBuilder {

    final Shimmer shimmer = new Shimmer();

    /** Reads the shimmer attributes set on the layout; the ones not set keep their defaults. */
    public ShimmerBuilder setAttributes(TypedArray attributes) {
        shimmer.autoStart = attributes.getBoolean(R.styleable.ShimmerRelativeLayout_shimmer_auto_start, shimmer.autoStart);
        // The duration attribute is an int, so the long default is narrowed to fit.
        shimmer.durationMillis = attributes.getInt(R.styleable.ShimmerRelativeLayout_shimmer_duration, (int) shimmer.durationMillis);
        // The alpha attributes change a colour only when set, so unset ones keep the default
        // alpha.
        if (attributes.hasValue(R.styleable.ShimmerRelativeLayout_shimmer_base_alpha)) {
            shimmer.baseColor = withAlpha(shimmer.baseColor, attributes.getFloat(R.styleable.ShimmerRelativeLayout_shimmer_base_alpha, 0.3f));
        }
        if (attributes.hasValue(R.styleable.ShimmerRelativeLayout_shimmer_highlight_alpha)) {
            shimmer.highlightColor = withAlpha(shimmer.highlightColor, attributes.getFloat(R.styleable.ShimmerRelativeLayout_shimmer_highlight_alpha, 1f));
        }
        return this;
    }

    public Shimmer build() {
        // Returns the same instance each time, so later setAttributes calls change it.
        return shimmer;
    }

    /** The colour with its alpha replaced; alpha is 0..1, clamped. */
    static int withAlpha(int color, float alpha) {
        // Example: 0.3 gives 77 (76.5 rounded), and 1.5 clamps to 255.
        int a = Math.round(Math.max(0f, Math.min(1f, alpha)) * 255);
        return Color.argb(a, Color.red(color), Color.green(color), Color.blue(color));
    }
}
