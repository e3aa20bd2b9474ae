/*
 * Sets the service preference isOnline to true on the IO dispatcher, suspending the caller until
 * the assignment has run.
 */
package app.location.tasks

import com.elnetra.base.service.BaseService
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class SetBackgroundFlagLauncher constructor(private val service: BaseService) {
    suspend operator fun invoke() {
        return withContext(Dispatchers.IO) {
            service.preferences.isOnline = true
        }
    }

}
