/*
 * Abstract root of the native layout singletons; isCompact tells the five small layouts apart from
 * the medium and full ones.
 */
package ads.model;

import kotlin.collections.ArraysKt;

public abstract class NativeAdLayout {
    public static final NativeLayoutParser parser = new NativeLayoutParser(0);

    private NativeAdLayout() {
    }

    public NativeAdLayout(int i) {
        this();
    }

    /**
     * Builds a fresh five-element list on each call and tests it with equals, so
     * MediumLayout.INSTANCE.isCompact() returns false.
     */
    public final boolean isCompact() {
        return ArraysKt.asList(new NativeAdLayout[]{SmallLayout.INSTANCE, SmallIconRightLayout.INSTANCE, SmallIconLeftLayout.INSTANCE, SmallCtaTopLayout.INSTANCE, SmallCtaRightLayout.INSTANCE}).contains(this);
    }
}
