/*
 * Tests whether a whole character sequence matches the pattern string of a RegexDesc. Compiled
 * patterns are reused from this matcher's own PatternCache.
 */
package app.regex;

import metadata.RegexDesc;

import patterns.PatternCache;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class RegexMatcher {

    public final PatternCache cache = new PatternCache(14);

    private RegexMatcher() {
    }

    public static RegexMatcher create() {
        return new RegexMatcher();
    }

    // The input matches only if the pattern covers it entirely.
    public boolean matchesPattern(CharSequence input, RegexDesc pattern) {
        String key = pattern.pattern;
        // An empty pattern string yields false before any cache lookup or compile.
        if (key.length() == 0) {
            return false;
        }
        Pattern compiled = cache.patternFor(key);

        Matcher matcher = compiled.matcher(input);

        // A failed prefix match already rules out a full match, so this returns early; otherwise
        // matches() decides.
        if (!matcher.lookingAt()) {
            return false;
        }
        return matcher.matches();
    }
}
