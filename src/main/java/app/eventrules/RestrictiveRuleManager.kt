/*
 * Turns a JSON string of event rules from app settings into two shared collections. `rules` maps
 * an event name to parameter names and their rule types, and `processEventNames` holds event names
 * flagged for processing. `loadRules` clears and rebuilds both collections on each load.
 * `getMatchedRuleType` reads the same list, so it finds nothing until a load has succeeded. When
 * `FailureGuard` shields this object, both methods return early.
 */
package app.eventrules

import android.util.Log
import app.fensatix.FailureGuard
import com.facebook.B_2
import com.facebook.internal.O_2
import com.facebook.internal.y_2
import org.json.JSONObject
import java.util.concurrent.CopyOnWriteArraySet

object RestrictiveRuleManager {
    @JvmField
    var enabled: Boolean = false
    @JvmField
    val TAG = RestrictiveRuleManager::class.java.canonicalName
    @JvmField
    val rules = ArrayList<RestrictiveRule>()
    @JvmField
    val processEventNames = CopyOnWriteArraySet<String>()

    fun loadRules() {
        if (FailureGuard.isShielded(this)) return
        try {
            val settings = y_2.k(
                B_2.b(), false
            ) ?: return
            val rulesFromResponse = settings.k
            if (rulesFromResponse == null || rulesFromResponse.length == 0) {
                return
            }
            val rulesJSON = JSONObject(rulesFromResponse)
            // Both collections are cleared only after the new JSON has parsed, so an empty,
            // missing or unparseable response keeps the previous rules.
            rules.clear()
            processEventNames.clear()

            val it: Iterator<String> = rulesJSON.keys()
            while (it.hasNext()) {
                val key = it.next()
                val valueJSON = rulesJSON.getJSONObject(key) ?: continue
                val jsonObject = valueJSON.optJSONObject("restrictive_param")
                var rule: RestrictiveRule = RestrictiveRule()
                rule.name = key
                rule.params = HashMap()
                if (jsonObject != null) {
                    rule.params = O_2.g(jsonObject)
                    // An entry without `restrictive_param` is never added to `rules`, but it can
                    // still be recorded in `processEventNames` below.
                    rules.add(rule)
                }
                if (valueJSON.has("process_event_name")) {
                    processEventNames.add(key)
                }
            }
        } catch (e: Exception) {
            /* no op */
        } catch (t: Throwable) {
            FailureGuard.report(this, t)
        }
    }

    fun getMatchedRuleType(eventName: String?, paramName: String?): String? {
        if (FailureGuard.isShielded(this)) return null
        return try {
            // The first rule whose name equals `eventName` and that has `paramName` as a key wins.
            // For example, (`purchase`, `email`) returns the type stored under `email` for the
            // `purchase` rule, and no match returns null.
            for (rule in ArrayList(rules)) {
                if (rule != null && eventName == rule.name) {
                    for (key in rule.params.keys) {
                        if (paramName == key) {
                            return rule.params[key]
                        }
                    }
                }
            }
            null
        } catch (e: Exception) {
            Log.w(TAG, "getMatchedRuleType failed", e)
            null
        } catch (t: Throwable) {
            FailureGuard.report(this, t)
            null
        }
    }
}
