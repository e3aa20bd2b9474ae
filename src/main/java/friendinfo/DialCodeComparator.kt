package friendinfo

import com.elnetra.base.data.CountryInfo

/**
 * Longer dial codes first, so a number is matched to "+1264" before "+1" when both prefix it;
 * codes of equal length keep the list's order.
 */
class DialCodeComparator : Comparator<CountryInfo> {
    /**
     * Arguments are swapped for descending length: "+1264" (5) against "+1" (2) gives
     * 2.compareTo(5), negative, so "+1264" sorts first.
     */
    override fun compare(first: CountryInfo, second: CountryInfo): Int =
        second.dialCode.length.compareTo(first.dialCode.length)
}
