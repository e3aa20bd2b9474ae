/*
 * Turns a layout string into one of eighteen NativeAdLayout singletons by comparing it, exactly
 * and case-sensitively, against each class's VALUE in a fixed nested chain. Each level first loads
 * the next candidate into layout and only then tests its string, so a match leaves the right
 * singleton ready for the shared assignment at the end. The static parse is reachable through
 * NativeAdLayout.parser or directly, and the int constructor ignores its argument.
 */
package ads.model;

public final class NativeLayoutParser {
    public NativeLayoutParser(int i) {
        this();
    }

    // Falls back to SmallLayout when the value matches no known layout.
    public static NativeAdLayout parse(String str) {
        // Holds SmallLayout both as the answer for "small" and as the fallback. A null str throws
        // NullPointerException at the first equals.
        NativeAdLayout defaultLayout = SmallLayout.INSTANCE;
        if (!str.equals(SmallLayout.VALUE)) {
            // The candidate is set before its VALUE is tested, so leaving any level early carries
            // that candidate out to the final assignment.
            NativeAdLayout layout = SmallIconRightLayout.INSTANCE;
            if (!str.equals(SmallIconRightLayout.VALUE)) {
                layout = SmallIconLeftLayout.INSTANCE;
                if (!str.equals(SmallIconLeftLayout.VALUE)) {
                    layout = SmallCtaTopLayout.INSTANCE;
                    if (!str.equals(SmallCtaTopLayout.VALUE)) {
                        layout = SmallCtaRightLayout.INSTANCE;
                        if (!str.equals(SmallCtaRightLayout.VALUE)) {
                            layout = MediumLayout.INSTANCE;
                            if (!str.equals(MediumLayout.VALUE)) {
                                layout = MediumCtaMiddleLayout.INSTANCE;
                                if (!str.equals(MediumCtaMiddleLayout.VALUE)) {
                                    layout = MediumCtaTopLayout.INSTANCE;
                                    if (!str.equals(MediumCtaTopLayout.VALUE)) {
                                        layout = MediumCtaRightLayout.INSTANCE;
                                        if (!str.equals(MediumCtaRightLayout.VALUE)) {
                                            layout = MediumCtaRightTopLayout.INSTANCE;
                                            if (!str.equals(MediumCtaRightTopLayout.VALUE)) {
                                                layout = MediumMediaTopLayout.INSTANCE;
                                                if (!str.equals(MediumMediaTopLayout.VALUE)) {
                                                    layout = MediumMediaBottomLayout.INSTANCE;
                                                    if (!str.equals(MediumMediaBottomLayout.VALUE)) {
                                                        layout = MediumMediaLeftLayout.INSTANCE;
                                                        if (!str.equals(MediumMediaLeftLayout.VALUE)) {
                                                            layout = MediumMediaRightLayout.INSTANCE;
                                                            if (!str.equals(MediumMediaRightLayout.VALUE)) {
                                                                // All eighteen VALUE strings differ, so the order of
                                                                // tests changes only how many comparisons run, not
                                                                // which singleton is returned.
                                                                layout = FullLayout.INSTANCE;
                                                                if (!str.equals(FullLayout.VALUE)) {
                                                                    layout = FullCtaTopLayout.INSTANCE;
                                                                    if (!str.equals(FullCtaTopLayout.VALUE)) {
                                                                        layout = FullCtaRightLayout.INSTANCE;
                                                                        if (!str.equals(FullCtaRightLayout.VALUE)) {
                                                                            layout = FullCtaRightTopLayout.INSTANCE;
                                                                            if (!str.equals(FullCtaRightTopLayout.VALUE)) {
                                                                                // Reached only after all eighteen comparisons fail;
                                                                                // for example "Medium" with a capital letter matches
                                                                                // nothing and yields SmallLayout. A layout class
                                                                                // with no level of its own here also parses to
                                                                                // SmallLayout.
                                                                                return defaultLayout;
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
            // Trace for "medium_cta_top": it fails the first seven tests, matches the eighth with
            // layout already set to MediumCtaTopLayout, and skips straight here.
            defaultLayout = layout;
        }
        return defaultLayout;
    }

    private NativeLayoutParser() {
    }
}
