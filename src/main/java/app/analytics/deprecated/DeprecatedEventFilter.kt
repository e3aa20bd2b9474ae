/*
 * Loads deprecation rules from the JSON text of fetched app settings and uses them to drop
 * deprecated events from a batch. loadDeprecatedParams splits each settings key into one of two
 * places: a name set for whole deprecated events, or a list entry naming the event's deprecated
 * parameters. filterDeprecatedEvents reads only that set, so nothing is removed until a load has
 * run and enabled has been set true.
 */
package app.analytics.deprecated

import com.facebook.B_2
import com.facebook.appevents.i_2
import com.facebook.internal.O_2
import com.facebook.internal.y_2
import org.json.JSONObject

object DeprecatedEventFilter {
    /**
     * Event names flagged with is_deprecated_event; loads add to this set but never clear it, so
     * names persist across reloads.
     */
    private val deprecatedEvents = HashSet<String>()
    /**
     * One entry per settings key that is not a whole deprecated event; cleared and rebuilt on each
     * load that has settings text.
     */
    val deprecatedParams = ArrayList<DeprecatedParam>()
    var enabled: Boolean

    @Synchronized
    fun loadDeprecatedParams() {
        if (D3.a_2.b(this)) {
            return
        }
        try {
            val settings = y_2.k(B_2.b(), false)
            if (settings == null) {
                return
            }
            val settingsJson = settings.k
            // Null or empty settings text returns before the clear, so the earlier list is kept.
            if (settingsJson != null && settingsJson.length > 0) {
                val eventsJson = JSONObject(settingsJson)
                deprecatedParams.clear()
                val keys = eventsJson.keys()
                while (keys.hasNext()) {
                    val key = keys.next()
                    // getJSONObject throws if a value is not an object, which ends the loop early;
                    // entries added before that stay.
                    val eventJson = eventsJson.getJSONObject(key)
                    if (eventJson != null) {
                        if (eventJson.optBoolean("is_deprecated_event")) {
                            deprecatedEvents.add(key)
                            continue
                        }
                        val paramsArray = eventJson.optJSONArray("deprecated_param")
                        val params = ArrayList<String>()
                        val deprecatedParam = DeprecatedParam()
                        deprecatedParam.name = key
                        // Starts with an empty list, so an event without a deprecated_param array
                        // still gets an entry with no parameters.
                        deprecatedParam.params = params
                        if (paramsArray != null) {
                            deprecatedParam.params = O_2.e(paramsArray)
                        }
                        deprecatedParams.add(deprecatedParam)
                    }
                }
            }
        } catch (e: Exception) {
            // Malformed settings are ignored
        } catch (e: Throwable) {
            D3.a_2.a(this, e)
        }
    }

    @JvmStatic
    fun filterDeprecatedEvents(events: ArrayList<i_2>) {
        if (D3.a_2.b(DeprecatedEventFilter::class.java)) {
            return
        }
        try {
            if (!enabled) {
                return
            }
            // Removing through the iterator lets the list be edited in place during the walk, so
            // the caller's list itself shrinks.
            val iterator = events.iterator()
            while (iterator.hasNext()) {
                val event = iterator.next()
                if (deprecatedEvents.contains(event.e)) {
                    iterator.remove()
                }
            }
        } catch (e: Throwable) {
            D3.a_2.a(DeprecatedEventFilter::class.java, e)
        }
    }

    init {
        enabled = false
    }
}
