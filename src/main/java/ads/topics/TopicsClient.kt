/*
 * Runs a topics request on a coroutine started on the main dispatcher and hands the resulting
 * Deferred to w_2.i. Its return value is the future the caller receives.
 */
package ads.topics

import ads.topics.api.TopicsApi
import ads.topics.api.GetTopicsRequest
import ads.topics.api.GetTopicsResponse

import com.google.common.util.concurrent.ListenableFuture
import com.google.common.util.concurrent.w_2

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async

class TopicsClient(private val topicsManager: TopicsApi) : TopicsClientFactory() {
  fun getTopicsAsync(request: GetTopicsRequest): ListenableFuture<GetTopicsResponse> {
    // A new scope is built on every call, so separate requests share no parent job.
    return w_2.i(CoroutineScope(Dispatchers.Main).async {
      topicsManager.getTopics(request)
    })
  }
}
