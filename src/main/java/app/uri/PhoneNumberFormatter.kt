package app.uri

import com.google.i18n.phonenumbers.NumberParseException
import com.google.i18n.phonenumbers.PhoneNumberUtil

/**
 * Phone numbers as the app stores and checks them, on libphonenumber: a number is read in the
 * given country (ISO region code such as "VN"; a number starting with + keeps its own country).
 */
object PhoneNumberFormatter {

    private val util: PhoneNumberUtil get() = PhoneNumberUtil.getInstance()

    /** Whether [number] is a valid phone number of [regionCode]'s numbering plan. */
    fun isValidNumber(number: String, regionCode: String): Boolean = try {
        // The region is uppercased because libphonenumber knows region codes only in upper case.
        util.isValidNumber(util.parse(number, regionCode.uppercase()))
    } catch (e: NumberParseException) {
        // A number that cannot be parsed, such as an empty one or one in an unknown region without
        // +, counts as invalid instead of throwing.
        false
    }

    /** [number] in international E.164 form (+84912345678); a number that cannot be read stays as given. */
    fun formatNumber(number: String, regionCode: String): String = try {
        util.format(util.parse(number, regionCode.uppercase()), PhoneNumberUtil.PhoneNumberFormat.E164)
    } catch (e: NumberParseException) {
        number
    }
}
