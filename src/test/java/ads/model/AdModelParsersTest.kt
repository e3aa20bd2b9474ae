/*
 * Checks that the banner-size and orientation parsers return the shared INSTANCE singletons for
 * exact lowercase names, and a fallback singleton for anything else.
 */
package ads.model

import org.junit.Assert.assertSame
import org.junit.Test

/** The remote-config strings for banner sizes and native media orientations map to their singletons. */
class AdModelParsersTest {

    @Test
    fun bannerSizeMatchesExactlyAndFallsBackToAnchored() {
        assertSame(InlineSize.INSTANCE, BannerSizeTypeParser.parse("inline"))
        assertSame(StandardMediumSize.INSTANCE, BannerSizeTypeParser.parse("standard_medium"))
        assertSame(StandardLargeSize.INSTANCE, BannerSizeTypeParser.parse("standard_large"))
        // Matching is case-sensitive, so "Inline" gets the anchored size, and so does the empty
        // string.
        assertSame(AnchoredSize.INSTANCE, BannerSizeTypeParser.parse("Inline"))
        assertSame(AnchoredSize.INSTANCE, BannerSizeTypeParser.parse(""))
    }

    @Test
    fun orientationMatchesExactlyAndFallsBackToUnknown() {
        assertSame(AnyOrientation.INSTANCE, OrientationParser.parse("any"))
        assertSame(LandscapeOrientation.INSTANCE, OrientationParser.parse("landscape"))
        assertSame(PortraitOrientation.INSTANCE, OrientationParser.parse("portrait"))
        assertSame(SquareOrientation.INSTANCE, OrientationParser.parse("square"))
        // "Portrait" with a capital letter is not matched, so it maps to the unknown orientation.
        assertSame(UnknownOrientation.INSTANCE, OrientationParser.parse("Portrait"))
    }
}
