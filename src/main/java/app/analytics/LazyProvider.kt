/*
 * Builds a value on demand, chosen by the integer kind fixed at construction; as a Function0 it
 * can be passed to lazy or any other no-argument factory. Kinds 1 and 2 return fixed sets of
 * two-letter country codes, and kind 3 returns true. Kind 4 sets up a remote-config instance with
 * settings and XML defaults. Kind 5 and every other kind look up SQLite methods by reflection and
 * return null when the lookup fails. Nothing is cached, so each invoke call repeats its work.
 */
package app.analytics

import E5.h_2
import E5.n_2
import H4.i_2
import M6.XmlIds

import android.content.res.Resources
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteTransactionListener
import android.os.CancellationSignal
import android.util.Log

import com.google.android.gms.tasks.Tasks

import java.io.IOException
import java.lang.reflect.Method

import org.json.JSONException
import org.json.JSONObject
import org.xmlpull.v1.XmlPullParserException

public class LazyProvider(public val kind: Int) : Function0<Any?> {
      public override fun invoke(): Any? {
         // Result slot shared by the reflective branches; it stays null whenever a lookup throws.
         var method: Method? = null
         when (kind) {
             0 -> return z4.a_2.a(o5.a_2.a)
             // 23 codes, built into a new set on every call.
             1 ->
                  return setOf(
                        "AU",
                        "AT",
                        "BE",
                        "CA",
                        "CZ",
                        "DK",
                        "FI",
                        "FR",
                        "DE",
                        "IT",
                        "IS",
                        "IE",
                        "NL",
                        "NZ",
                        "NO",
                        "ES",
                        "SI",
                        "SE",
                        "CH",
                        "PT",
                        "PL",
                        "GB",
                        "US",
                  )
             // 30 codes, none shared with the kind-1 set.
             2 ->
                  return setOf(
                        "AL",
                        "AD",
                        "AR",
                        "BY",
                        "BA",
                        "BR",
                        "BG",
                        "HR",
                        "CY",
                        "EE",
                        "IL",
                        "GR",
                        "HK",
                        "HU",
                        "JP",
                        "LV",
                        "LT",
                        "MK",
                        "MT",
                        "MD",
                        "ME",
                        "KR",
                        "RO",
                        "RU",
                        "RS",
                        "SG",
                        "SK",
                        "TR",
                        "UA",
                        "AE",
                  )
             3 -> return true
             4 -> {
                // Remote config: 30 s fetch timeout, no minimum fetch interval, defaults from XML.
                val settingsBuilder = E5.g_2()
                settingsBuilder.a(30L)
                settingsBuilder.b(0L)
                val settings = h_2(settingsBuilder)
                val remoteConfig = (t4.h_2.e().c(n_2::class.java) as n_2).a("firebase")
                // The task returned here is not awaited, so the XML defaults below are read
                // straight away.
                Tasks.call(
                      remoteConfig.c,
                      E5.e_2(0, remoteConfig, settings),
                )
                val defaultsResId = XmlIds.remote_config_defaults
                val ctx = remoteConfig.a
                val defaults = HashMap<String, String>()
                // Parse errors are logged, not rethrown: pairs read before the error stay in
                // defaults and the method goes on with them. A null Resources leaves the map
                // empty.
                try {
                   val resources: Resources? = ctx.resources
                   if (resources == null) {
                      Log.e(
                            "FirebaseRemoteConfig",
                            "Could not find the resources of the current context while trying to set defaults from an XML.",
                      )
                   } else {
                      val xmlResourceParser = resources.getXml(defaultsResId)
                      var eventType = xmlResourceParser.eventType
                      var tagName: String? = null
                      var key: String? = null
                      var value: String? = null
                      // Event 2 remembers the tag name, event 4 stores the text under key or
                      // value, and event 3 clears the name. A pair is kept only when its entry tag
                      // closes with both key and value set. For example, an entry with key "a" and
                      // value "b" gives defaults["a"] = "b". An entry lacking a value logs a
                      // warning and is dropped, and a repeated key keeps the later value.
                      while (eventType != 1) {
                         if (eventType == 2) {
                            tagName = xmlResourceParser.name
                         } else if (eventType == 3) {
                            if (xmlResourceParser.name == "entry") {
                               if (key != null && value != null) {
                                  defaults[key] = value
                               } else {
                                  Log.w(
                                        "FirebaseRemoteConfig",
                                        "An entry in the defaults XML has an invalid key and/or value tag.",
                                  )
                               }
                               // Reset after every entry so a key or value never carries over into
                               // the next entry.
                               key = null
                               value = null
                            }
                            tagName = null
                         } else if (eventType == 4 && tagName != null) {
                            when (tagName) {
                               "key" -> key = xmlResourceParser.text
                               "value" -> value = xmlResourceParser.text
                               else ->
                                  Log.w(
                                        "FirebaseRemoteConfig",
                                        "Encountered an unexpected tag while parsing the defaults XML.",
                                  )
                            }
                         }
                         eventType = xmlResourceParser.next()
                      }
                   }
                } catch (ex: XmlPullParserException) {
                   Log.e(
                         "FirebaseRemoteConfig",
                         "Encountered an error while parsing the defaults XML file.",
                         ex,
                   )
                } catch (ex: IOException) {
                   Log.e(
                         "FirebaseRemoteConfig",
                         "Encountered an error while parsing the defaults XML file.",
                         ex,
                   )
                }
                // If the map cannot be turned into JSON, the instance is returned without the
                // chained call below.
                val container = try {
                   val containerBuilder = F5.e_2(0)
                   containerBuilder.a = JSONObject(defaults)
                   containerBuilder.a()
                } catch (ex: JSONException) {
                   Log.e(
                         "FirebaseRemoteConfig",
                         "The provided defaults map could not be processed.",
                         ex,
                   )
                   Tasks.forResult<Any?>(null)
                   return remoteConfig
                }
                // The chained task is not awaited, so the caller gets remoteConfig before that
                // task completes.
                remoteConfig.f.d(container).onSuccessTask(
                      i_2.INSTANCE,
                      A5.a_2(3),
                )
                return remoteConfig
             }
             5 -> {
                try {
                   // getDeclaredMethod also finds non-public methods, and isAccessible is set so
                   // the result can be invoked from outside SQLiteDatabase.
                   val threadSessionMethod = SQLiteDatabase::class.java.getDeclaredMethod("getThreadSession")
                   threadSessionMethod.isAccessible = true
                   method = threadSessionMethod
                } catch (throwable: Throwable) {
                   // Hidden API not reachable; the method stays null.
                }
                return method
             }
             else -> {
                // Reached by every kind other than 0 to 5, for example 6 or -1. The return type of
                // the lazily held method is searched for beginTransaction(int,
                // SQLiteTransactionListener, int, CancellationSignal). If the lazy value is null,
                // its return type is null, or any step throws, null is returned.
                try {
                   val threadSessionMethod = (q1.d_2.d as Lazy<*>).value as Method?
                   if (threadSessionMethod != null) {
                      val returnType: Class<*>? = threadSessionMethod.returnType
                      if (returnType != null) {
                         method = returnType.getDeclaredMethod(
                               "beginTransaction",
                               Int::class.javaPrimitiveType,
                               SQLiteTransactionListener::class.java,
                               Int::class.javaPrimitiveType,
                               CancellationSignal::class.java,
                         )
                      }
                   }
                } catch (throwable: Throwable) {
                   // Hidden API not reachable; the method stays null.
                }
                return method
             }
         }
      }
}
