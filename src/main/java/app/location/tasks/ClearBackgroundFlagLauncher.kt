/*
 * Sets the service preference isOnline to false on the IO dispatcher, suspending the caller until
 * the assignment has run.
 */
package app.location.tasks

import com.elnetra.base.service.BaseService
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ClearBackgroundFlagLauncher constructor(private val service: BaseService) {
    suspend operator fun invoke() {
        return withContext(Dispatchers.IO) {
            service.preferences.isOnline = false
        }
    }

}
