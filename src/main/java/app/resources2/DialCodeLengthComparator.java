/*
 * Raw Comparator for lists of CountryInfo; any other element type fails the cast with
 * ClassCastException.
 */
package app.resources2;

import com.elnetra.base.data.CountryInfo;

import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;

// Orders countries by dial code length, longest first.
public final class DialCodeLengthComparator implements Comparator {
    @Override
    public final int compare(Object obj, Object obj2) {
        // The arguments are swapped: for "+1" against "+44", compareValues(3, 2) is positive, so
        // "+44" sorts first.
        return ComparisonsKt.compareValues(((CountryInfo) obj2).getDialCode().length(), ((CountryInfo) obj).getDialCode().length());
    }
}
