/*
 * Builds a TopicsClient for the current device by choosing a ContextlessTopicsManager setup from
 * the reported ad-services and extension versions. The result is null when no version check
 * matches.
 */
package ads.topics

import ads.services.SdkVersions
import ads.services.ServiceLoaders
import ads.topics.api.ContextlessTopicsManager
import ads.topics.api.TopicsApi

import android.adservices.topics.TopicsManager
import android.content.Context

abstract class TopicsClientFactory {

    companion object {
        @JvmStatic
        fun create(context: Context): TopicsClient? {
            // The when takes the first branch that matches, so ad-services versions are checked
            // before extension versions. For example, ad-services 7 fails the first check, passes
            // the ">= 5" check and gets 4 as its second argument. Ad-services 4 matches only the
            // exact check. Ad-services values below 4 fall through to the extension checks.
            val topicsApi: TopicsApi? = when {
                SdkVersions.adServices() >= 11 ->
                    context
                        .getSystemService(TopicsManager::class.java)
                        .let { ContextlessTopicsManager(it, 2) }

                SdkVersions.adServices() >= 5 ->
                    context
                        .getSystemService(TopicsManager::class.java)
                        .let { ContextlessTopicsManager(it, 4) }

                SdkVersions.adServices() == 4 ->
                    context
                        .getSystemService(TopicsManager::class.java)
                        .let { ContextlessTopicsManager(it, 3) }

                SdkVersions.extension() >= 11 ->
                    ServiceLoaders.load(context, "TopicsManager") { ContextlessTopicsManager(TopicsManager.get(context), 0) }

                SdkVersions.extension() >= 9 ->
                    ServiceLoaders.load(context, "TopicsManager") { ContextlessTopicsManager(TopicsManager.get(context), 1) }

                else -> null
            }
            // If no branch applies, or the chosen branch produces null, no client is built and
            // null is returned.
            return topicsApi?.let { TopicsClient(it) }
        }
    }
}
