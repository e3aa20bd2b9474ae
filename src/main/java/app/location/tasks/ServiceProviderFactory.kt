/*
 * Returns one object chosen by kind, typed as Any so callers must cast: kind 0 gives a
 * NotificationHelper, 1 the PowerManager, 2 a partial wake lock, anything else the AlarmManager.
 */
package app.location.tasks

import android.app.AlarmManager
import android.content.Context
import android.os.Build
import android.os.PowerManager
import app.notify.NotificationHelper
import com.elnetra.base.service.BaseService
import java.util.Locale
import mapper.ShortcutInfoMapper

class ServiceProviderFactory(private val service: BaseService, private val kind: Int) : () -> Any {
    override fun invoke(): Any {
        return when (kind) {
            0 -> {
                NotificationHelper(service.applicationContext)
            }

            1 -> {
                service.getSystemService(Context.POWER_SERVICE) as PowerManager
            }

            2 -> {
                // the wake lock tag depends on the device brand
                val manufactures = ShortcutInfoMapper.toList("honor, huawei")
                var wakeLockTag = "MyForegroundService::MyWakeLockTag"
                // For a brand found in that list, huawei gets LocationManagerService and other
                // listed brands get com.my_app:LOCK, while unlisted brands keep the default tag.
                if (manufactures.contains(Build.BRAND.lowercase(Locale.ROOT))) {
                    wakeLockTag = if (Build.BRAND.lowercase(Locale.ROOT) == "huawei") {
                        "LocationManagerService"
                    } else {
                        "com.my_app:LOCK"
                    }
                }
                service.powerManager.value.newWakeLock(PowerManager.PARTIAL_WAKE_LOCK, wakeLockTag)
            }

            else -> {
                // Every kind other than 0, 1 or 2 lands here.
                service.applicationContext.getSystemService(Context.ALARM_SERVICE) as AlarmManager
            }
        }
    }

}
