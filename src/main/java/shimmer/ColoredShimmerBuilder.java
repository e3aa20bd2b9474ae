package shimmer;

import android.content.res.TypedArray;

import com.elnetra.android.R;

/** Builds a coloured shimmer: the band's base and highlight colours are painted in place of the children. */
public class ColoredShimmerBuilder extends ShimmerBuilder {

    public ColoredShimmerBuilder() {
        // Makes the drawable use SRC_IN, so the band's colours replace the children.
        shimmer.alphaShimmer = false;
    }

    @Override
    public ShimmerBuilder setAttributes(TypedArray attributes) {
        super.setAttributes(attributes);
        // A set colour replaces the whole value, including the alpha from shimmer_base_alpha.
        shimmer.baseColor = attributes.getColor(R.styleable.ShimmerRelativeLayout_shimmer_base_color, shimmer.baseColor);
        shimmer.highlightColor = attributes.getColor(R.styleable.ShimmerRelativeLayout_shimmer_highlight_color, shimmer.highlightColor);
        return this;
    }
}
