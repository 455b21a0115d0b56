package notification

import android.content.Context
import androidx.core.app.NotificationManagerCompat

/**
 * Channel ids of the game web service notices are this prefix plus the service id; the messaging
 * service creates them, HomeFragment renames them after the service names (it reads the id from
 * index 35, the prefix length) and MainApplication keeps and reports them.
 */
const val GWS_CHANNEL_PREFIX = "com.jaldavan.znca.notification.gws."

/**
 * The state the notification-settings report sends for one channel: "f" when the channel exists
 * and is set to IMPORTANCE_NONE, else "t" (a missing channel counts as on).
 */
fun notificationChannelState(context: Context, channelId: String): String {
    val channel = NotificationManagerCompat.from(context).getNotificationChannel(channelId)
    return if (channel != null && channel.importance == NotificationManagerCompat.IMPORTANCE_NONE) "f" else "t"
}

/**
 * The service ids (as strings) of the game web service channels that exist, in channel order.
 */
fun gwsNotificationChannelIds(context: Context): List<String> =
    NotificationManagerCompat.from(context).notificationChannelsCompat
        .map { it.id }
        .filter { it.startsWith(GWS_CHANNEL_PREFIX) }
        .map { it.substring(GWS_CHANNEL_PREFIX.length) }
