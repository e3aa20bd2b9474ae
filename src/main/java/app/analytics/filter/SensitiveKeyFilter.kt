/*
 * Holds per-parameter rules loaded from a JSON array and uses them to strip parameters from a
 * Bundle whose values match none of the rules for their key. loadRules fills two maps keyed by
 * parameter name, one of exact values and one of regex patterns, and filterBundle reads both.
 * Rules load only while enabled is false, and filterBundle acts only while it is true, so rules
 * must be loaded before the flag is set. Each step sits behind FailureGuard checks, and a thrown
 * error goes to FailureGuard.handleThrowable instead of propagating.
 */
package app.analytics.filter

import android.os.Bundle
import app.fensatix.FailureGuard
import com.facebook.internal.Utility
import org.json.JSONArray
import java.util.HashMap
import java.util.HashSet

object SensitiveKeyFilter {
    /**
     * Pattern sets per parameter key; a key whose set is empty can never match through this map.
     */
    private val regexRules = HashMap<String, HashSet<String>?>()
    /**
     * Value sets per parameter key, compared without regard to case against the parameter's string
     * form.
     */
    private val exactRules = HashMap<String, HashSet<String>?>()
    var enabled = false
    fun loadRules(jsonArray: JSONArray?) {
        val regex = regexRules
        val exact = exactRules
        if (FailureGuard.isObjectCrashing(this)) return
        try {
            if (jsonArray != null && !enabled) {
                val count = jsonArray.length()
                // Each element is read as {"key": name, "value": [{"require_exact_match": bool,
                // "potential_matches": [strings]}, ...]}; an element with an empty key is skipped.
                for (i in 0 until count) {
                    val jsonObject = jsonArray.getJSONObject(i)
                    val key = jsonObject.getString("key")
                    if (key.isNotEmpty()) {
                        try {
                            val valueArray = jsonObject.getJSONArray("value")
                            val valueCount = valueArray.length()
                            for (valueIndex in 0 until valueCount) {
                                val requireExactMatch = valueArray.getJSONObject(valueIndex)
                                    .getBoolean(/* name = */ "require_exact_match")
                                val values = valueArray.getJSONObject(valueIndex)
                                    .getJSONArray(/* name = */ "potential_matches")
                                var set: HashSet<String>? = null
                                if (!FailureGuard.isObjectCrashing(this)) {
                                    try {
                                        set = try {
                                            Utility.convertJSONArrayToHashSet(values)
                                        } catch (e: Exception) {
                                            null
                                        } ?: HashSet()
                                    } catch (e: Throwable) {
                                        FailureGuard.handleThrowable(this, e)
                                    }
                                }
                                // An existing rule set for the key is extended, otherwise the new set is stored
                                if (requireExactMatch) {
                                    exact[key] =
                                        (exact[key]?.also {
                                            it.addAll(set!!)
                                        }) ?: set

                                } else {
                                    regex[key] = (regex[key]?.also {
                                        it.addAll(set!!)
                                    }) ?: set
                                }

                            }
                        } catch (e: Exception) {
                            // A parse error anywhere in a key's value list drops every rule for
                            // that key, including sets merged in from earlier elements with the
                            // same key.
                            exact.remove(key)
                            regex.remove(key)
                        }
                    }
                }
            }
        } catch (e: Throwable) {
            FailureGuard.handleThrowable(this, e)
        }
    }

    @JvmStatic
    fun filterBundle(bundle: Bundle?) {
        if (FailureGuard.isObjectCrashing(SensitiveKeyFilter::class.java)) return
        try {
            if (enabled && bundle != null) {
                // Keys are collected here and removed only after the loop, so the bundle's key set
                // is not changed while it is being iterated.
                val filterKeys = ArrayList<String>()
                for (key in bundle.keySet()) {
                    // A null value becomes the text "null" here and is compared as that text.
                    val value = bundle[key].toString()
                    val containsRegEx = regexRules[key] != null
                    val containsExactMatch = exactRules[key] != null
                    // Keys with no rule in either map are kept unchanged. Example: with exact
                    // rules {"currency": {"USD"}}, a value "usd" is kept, "GBP" is removed, and a
                    // key such as "price" is never touched.
                    if (containsRegEx || containsExactMatch) {
                        val regExList = regexRules[key]
                        var isRegExMatch = false
                        if (!FailureGuard.isObjectCrashing(this) && regExList != null) {
                            try {
                                isRegExMatch = regExList.isNotEmpty() && regExList.any {
                                    Regex(it).a(value)
                                }
                            } catch (e: Throwable) {
                                FailureGuard.handleThrowable(this, e)
                            }
                        }
                        val exactList = exactRules[key]
                        var isExactMatch = false
                        if (!FailureGuard.isObjectCrashing(this) && exactList != null) {
                            try {
                                isExactMatch = exactList.isNotEmpty() && exactList.any {
                                    it.lowercase() == value.lowercase()
                                }
                            } catch (e: Throwable) {
                                FailureGuard.handleThrowable(this, e)
                            }
                        }

                        // Parameters whose value matches no allowed pattern are dropped
                        if (!isRegExMatch && !isExactMatch) filterKeys.add(key)

                    }
                }
                filterKeys.forEach(bundle::remove)
            }
        } catch (e: Throwable) {
            FailureGuard.handleThrowable(SensitiveKeyFilter::class.java, e)
        }
    }
}
