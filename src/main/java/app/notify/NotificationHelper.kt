/*
 * Builds and posts notifications on two channels: a quiet, ongoing one for a running service and a
 * high-importance one for alerts when a friend arrives at or leaves a zone. On Android O and later
 * a notification only shows if its channel exists, so creatingChannelAPI has to run before
 * showZoneAlertNotification. buildServiceNotification registers its own channel on every call and
 * returns the notification to the caller without posting it. Zone alerts fill a custom layout
 * chosen by direction and are posted at once under an id taken from the clock.
 */
package app.notify

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.media.RingtoneManager
import android.os.Build
import android.widget.RemoteViews
import androidx.core.app.NotificationCompat
import app.R
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob

internal class NotificationHelper @Inject constructor(
    @ApplicationContext val context: Context,
) {
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main)

    /**
     * The push channel that zone alerts post to; the service channel is made by
     * buildServiceNotification.
     */
    fun creatingChannelAPI() {
        // Channels exist only from API 26, so older devices skip this and rely on the builder's
        // priority. Calling it again with the same id keeps the user's existing channel settings.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) context.getSystemService(NotificationManager::class.java).createNotificationChannel(
            NotificationChannel(PUSH_CHANNEL_ID, context.getString(R.string.push_notification_channel_name), NotificationManager.IMPORTANCE_HIGH)
        )
    }

    fun buildServiceNotification(): Notification {
        // This runs on every call. IMPORTANCE_MIN and VISIBILITY_SECRET keep the channel silent
        // and hidden on the lock screen.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) context.getSystemService(NotificationManager::class.java).createNotificationChannel(
            NotificationChannel(SERVICE_CHANNEL_ID, "My Service", NotificationManager.IMPORTANCE_MIN)
                .apply {
                    this.lockscreenVisibility = Notification.VISIBILITY_SECRET
                }
        )

        // PRIORITY_MIN matches the channel's importance for pre-O devices. setOngoing stops the
        // user from swiping it away, and setOnlyAlertOnce keeps updates under the same id from
        // alerting again.
        return NotificationCompat.Builder(context, SERVICE_CHANNEL_ID)
            .setSmallIcon(R.drawable.ic_notification_small)
            .setColor(context.getColor(R.color.colorSecondary))
            .setPriority(NotificationCompat.PRIORITY_MIN)
            .setContentTitle(context.getString(R.string.app_name))
            .setContentText(context.getString(R.string.my_service_content))
            .setOngoing(true)
            .setOnlyAlertOnce(true)
            .build()
    }

    /**
     * The id comes from System.currentTimeMillis().toInt(), which keeps only the low 32 bits, so
     * it can be negative. Two alerts posted in the same millisecond share an id, and the second
     * replaces the first.
     */
    fun showZoneAlertNotification(
        friendName: String,
        zoneName: String,
        isToArrivedZone: Boolean
    ) {
        val context = context
        // Both format strings take friendName first and zoneName second.
        val desMsg = if (isToArrivedZone) {
            context.getString(R.string.msg_zone_alert_notification_des_arrived, friendName, zoneName)
        } else {
            context.getString(R.string.msg_zone_alert_notification_des_left, friendName, zoneName)
        }

        // Both layouts must contain tvDesc, because the next line writes the description into it.
        val remoteViews = RemoteViews(
            context.packageName, if (isToArrivedZone) R.layout.notification_alert_enter else R.layout.notification_alert_left
        )
        remoteViews.setTextViewText(R.id.tvDesc, desMsg)
        val notiBuilder = NotificationCompat.Builder(context, PUSH_CHANNEL_ID).apply {
            this.setContentTitle(context.getString(R.string.msg_zone_alert_notification_title, zoneName))
            this.setContentText(desMsg)
            this.setCustomContentView(remoteViews)
            // DecoratedCustomViewStyle puts the custom view inside the system's standard header,
            // icon and actions.
            this.setStyle(NotificationCompat.DecoratedCustomViewStyle())
            this.setSmallIcon(R.drawable.ic_notification_small)
            this.setColor(context.getColor(R.color.colorPrimary))
            // PRIORITY_MAX and the explicit sound apply on pre-O devices. From O onward, the
            // high-importance channel decides these.
            this.setPriority(NotificationCompat.PRIORITY_MAX)
            this.setAutoCancel(true)
            this.setDefaults(1)
            this.setSound(RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION))
            this.setOnlyAlertOnce(true)
        }
        // The id is the time in milliseconds, so each alert stands on its own.
        context.getSystemService(NotificationManager::class.java)
            .notify(System.currentTimeMillis().toInt(), notiBuilder.build())
    }

    companion object {
        /**
         * Changing either id creates a new channel, and any channel already made under the old id
         * stays on the device.
         */
        const val SERVICE_CHANNEL_ID = "service_notification_channel_id"
        const val PUSH_CHANNEL_ID = "push_notification_channel_id"
    }
}
