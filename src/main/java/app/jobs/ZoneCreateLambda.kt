/*
 * Saves one zone off the main thread and reports on eventChannel: a LoadingEvent, then a
 * LayoutInfoUpdate with the saved zone, or an ErrorResource.
 */
package app.jobs

import app.screen.ErrorResource
import app.screen.LayoutInfoUpdate
import app.screen.LoadingEvent
import com.elnetra.base.data.Zone
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** * Lambda: Tạo vùng và xử lý kết quả/events. */
suspend fun zoneCreateLambda(vm: AccountViewModel, zone: Zone) {
    vm.eventChannel.emit(LoadingEvent())
    try {
        val result = withContext(Dispatchers.Default) { zoneSaveLambda(vm, zone) } as Zone
        vm.eventChannel.emit(LayoutInfoUpdate<Zone>(result))
    } catch (e: Exception) {
        // The error carries the input zone rather than a result; a null message becomes the text
        // "null".
        vm.eventChannel.emit(ErrorResource(zone, e.message.toString()))
    }
}
