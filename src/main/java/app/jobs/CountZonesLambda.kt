/*
 * Reports the stored alert count through countEventChannel: a LoadingEvent first, then a
 * LayoutInfoUpdate with the count, or an ErrorResource on failure.
 */
package app.jobs

import app.screen.ErrorResource
import app.screen.LayoutInfoUpdate
import app.screen.LoadingEvent
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** * Lambda: Đếm và xử lý kết quả/events. */
suspend fun countZonesLambda(vm: AccountViewModel) {
    vm.countEventChannel.emit(LoadingEvent())
    try {
        // A result that is not an Int throws here and is reported as an error with code 0.
        val result = withContext(Dispatchers.Default) { loadZonesLambda(vm) } as Int
        vm.countEventChannel.emit(LayoutInfoUpdate<Int>(result))
    } catch (e: Exception) {
        vm.countEventChannel.emit(ErrorResource(0, e.message.toString()))
    }
}
