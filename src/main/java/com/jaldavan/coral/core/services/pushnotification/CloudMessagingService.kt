/*
 * Handles incoming push payloads and push token changes. Payloads of type GWS are validated field
 * by field and checked for duplicates against a stored list of recent notification ids, where
 * entries older than a day are dropped. A new payload is recorded in a free or the oldest slot and
 * shown as a notification that opens DeeplinkActivity with a game deep link. Payloads of type
 * Event are parsed into an Event and emitted to EventNotificationCenter. A new token is uploaded
 * on a shared coroutine scope unless no user is stored or the token equals the session token;
 * the scope outlives the service, so an upload goes on after onDestroy.
 */
package com.jaldavan.coral.core.services.pushnotification

import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import app.account2.AccountModel
import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.provider.Settings
import com.jaldavan.coral.core.entity.GameWebServiceNotificationList
import com.jaldavan.coral.models.DeviceModel
import com.jaldavan.coral.ui.deeplink.DeeplinkActivity
import com.jaldavan.znca.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import pushnotification.VoiceChatNotificationPayload as Event
import pushnotification.VoipNotificationType as EventNotification
import pushnotification.NotificationPayloadCache as EventNotificationCenter
import pushnotification.EventType
import pushnotification.GameWebServiceClient as GwsNotification
import okhttp3.OkHttpClient
import pushnotification.GwsNotificationNameLookup
import app.storage.PreferenceStorage
import pushnotification.emitBlockingEventNotification
import java.math.BigInteger
import java.util.concurrent.TimeUnit
import com.google.firebase.messaging.RemoteMessage
import push.HiltMessagingService
import com.squareup.picasso.OkHttp3Downloader
import com.squareup.picasso.Picasso

class CloudMessagingService : HiltMessagingService() {
    /**
     * Must be assigned before a GWS payload arrives; Kotlin throws
     * UninitializedPropertyAccessException if it is read first.
     */
    lateinit var gwsNotification: GwsNotification
    /**
     * Set by injection; the checks below use AccountModel's companion functions.
     */
    lateinit var accountModel: AccountModel

    companion object {
        private val TAG = CloudMessagingService::class.java.toString()
        /**
         * The job sits in the companion, so every instance shares it and the scope built on it.
         */
        private val job = SupervisorJob()
        private val scope = CoroutineScope(Dispatchers.Main + job)
    }

    /**
     * This method is called anytime a data payload is received from the message sender.
     */
    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        remoteMessage.from

        // Only payloads with at least one data entry are examined; the type entry picks the GWS or
        // Event branch, and any other type is ignored.
        if (remoteMessage.data.isNotEmpty()) {
            val messageType = remoteMessage.data["type"]
            if (messageType == "GWS") {
                val nx = gwsNotification
                val data = remoteMessage.data
                val applicationContext = applicationContext

                // With no stored user, a GWS payload is dropped without touching the cache or
                // showing anything.
                if (AccountModel.hasSavedToken(applicationContext)) {
                    // Reads a payload value, null if it is missing or invalid
                    fun readValue(key: String): String? =
                        try {
                            // validate is called only for its possible throw; any Throwable it
                            // raises becomes null through the catch.
                            data[key].also { GwsNotification.requireNotEmpty(it) }
                        } catch (exception: Throwable) {
                            null
                        }

                    // id, title, body, image_uri and game_web_service_id are required, and the
                    // first null one ends handling with no cache change; only querystring may be
                    // absent.
                    val id = readValue("id") ?: return
                    val title = readValue("title") ?: return
                    val body = readValue("body") ?: return
                    val iconUri = readValue("image_uri") ?: return
                    val gameId = readValue("game_web_service_id") ?: return
                    val userParam = readValue("querystring")
                    val unreadFlag =
                        try {
                            // String?.toBoolean is true only for "true" in any letter case, so a
                            // missing or different value gives false.
                            data["unread_flag"].toBoolean()
                        } catch (exception: Throwable) {
                            false
                        }

                    // Seconds since the epoch, the same unit the stored timestamps use when
                    // compared against 86400 below.
                    val nowUnixTime = (System.currentTimeMillis() / 1000).toULong()
                    // A thrown exception drops the payload, but a null name still continues on the
                    // shared others channel.
                    val gwsName = try {
                        runBlocking {
                            GwsNotificationNameLookup(nx, gameId)()
                        }
                    } catch (exception: Exception) {
                        return
                    }

                    // One pass both evicts expired entries and finds duplicates. An entry stamped
                    // 90000 seconds ago (90000 >= 86400) becomes null, while a live entry with the
                    // same id marks this payload as already shown. A timestamp later than now
                    // wraps around in the unsigned subtraction and is evicted too.
                    var deleteNotification = false
                    val correctCache = PreferenceStorage.notificationList
                    for (index in correctCache.indices) {
                        val value = correctCache[index] ?: continue
                        if (nowUnixTime - value.timestamp.toULong() >= 86400UL) {
                            correctCache[index] = null
                        } else if (id == value.id) {
                            deleteNotification = true
                        }
                    }

                    // The pruned list is written back even when the payload is a duplicate.
                    PreferenceStorage.setNotificationList(correctCache)

                    // A duplicate id neither stores anything new nor shows a notification.
                    if (!deleteNotification) {
                        // A per-game channel is used only when a name was loaded, because that
                        // name labels the channel created below.
                        val gwsChannelId =
                            if (gwsName != null) {
                                "com.jaldavan.znca.notification.gws.$gameId"
                            } else {
                                "com.jaldavan.znca.notification.others"
                            }

                        // Read again after the write above, so slots freed by expiry count as
                        // empty.
                        val latestCache = PreferenceStorage.notificationList
                        // Use the first empty slot, otherwise replace the oldest entry
                        var saveId = 0
                        // Example with slots stamped 500, 300 and 400 and none null: oldestTime
                        // starts at 500 and drops to 300 at index 1, the loop runs off the end,
                        // and saveId becomes 1. If slot 0 is null, the loop breaks at once with
                        // saveId 0.
                        var oldestIndex = 0
                        var oldestTime = latestCache[0]?.timestamp
                        while (true) {
                            if (saveId >= latestCache.size) {
                                saveId = oldestIndex
                                break
                            }
                            val value = latestCache[saveId] ?: break
                            if (oldestTime != null && oldestTime > value.timestamp) {
                                oldestTime = value.timestamp
                                oldestIndex = saveId
                            }
                            saveId++
                        }
                        // saveId also serves as the notification id and the PendingIntent request
                        // code, so a later payload stored in the same slot replaces this
                        // notification.
                        latestCache[saveId] =
                            GameWebServiceNotificationList(id, nowUnixTime.toLong())

                        PreferenceStorage.setNotificationList(latestCache)

                        // Only a true flag is written, so a false flag leaves any earlier flag for
                        // this game unchanged.
                        if (unreadFlag) {
                            PreferenceStorage.setUnreadFlag(unreadFlag, gameId.toLong())
                        }

                        var deepLinkUri = "${applicationContext.packageName}://znca/game/$gameId"

                        if (userParam != null) {
                            deepLinkUri = "$deepLinkUri?$userParam"
                        }
                        val notificationBuilder = NotificationManagerCompat.from(applicationContext)

                        val intent =
                            Intent(
                                applicationContext,
                                DeeplinkActivity::class.java,
                            ).apply {
                                action = Intent.ACTION_VIEW
                                addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                                setData(Uri.parse(deepLinkUri))
                                putExtra("GAME_WEB_SERVICE_NOTIFICATION_ID_EXTRA_KEY", saveId)
                                putExtra("Via", "notification")
                            }
                        // The request code saveId keeps PendingIntents for different slots
                        // distinct, and FLAG_IMMUTABLE fixes the intent's data and extras once it
                        // is handed to the system.
                        val pendingIntent: PendingIntent =
                            PendingIntent.getActivity(
                                applicationContext,
                                saveId,
                                intent,
                                PendingIntent.FLAG_IMMUTABLE,
                            )

                        val okHttpClientBuilder = OkHttpClient.Builder()
                        okHttpClientBuilder.callTimeout(18L, TimeUnit.SECONDS)
                        val okHttpClient = okHttpClientBuilder.build()
                        val imageLoader =
                            Picasso
                                .Builder(applicationContext)
                                .downloader(OkHttp3Downloader(okHttpClient))
                                .build()

                        // If the icon fails to load, bitmap stays null and the notification is
                        // still built and posted.
                        val bitmap: Bitmap? =
                            try {
                                imageLoader.load(Uri.parse(iconUri)).get()
                            } catch (exception: Exception) {
                                null
                            }
                        imageLoader.shutdown()
                        // Only per-game channels are created here. Creating a channel id that
                        // already exists keeps the user's settings, and Android updates only its
                        // name and description.
                        if (gwsChannelId != "com.jaldavan.znca.notification.others") {
                            val channelManager = NotificationManagerCompat.from(applicationContext)
                            val channel =
                                NotificationChannel(
                                    gwsChannelId,
                                    gwsName,
                                    NotificationManager.IMPORTANCE_DEFAULT,
                                )
                            // Sound, light, vibration and badge settings take effect only when
                            // this game's channel is first created.
                            channel.description = null
                            channel.group = "com.jaldavan.znca.notification.group.gws"
                            channel.setShowBadge(false)
                            channel.setSound(
                                Settings.System.DEFAULT_NOTIFICATION_URI,
                                Notification.AUDIO_ATTRIBUTES_DEFAULT,
                            )
                            channel.enableLights(false)
                            channel.lightColor = 0
                            channel.vibrationPattern = null
                            channel.enableVibration(false)
                            channelManager.createNotificationChannel(channel)
                        }
                        val builder = NotificationCompat.Builder(applicationContext, gwsChannelId)
                        builder.setSmallIcon(R.drawable.style_image_unique_nso_logo_square)
                        builder.setContentTitle(title)
                        builder.setContentText(body)
                        builder.setLargeIcon(bitmap)
                        builder.setChannelId(gwsChannelId)
                        builder.setContentIntent(pendingIntent)
                        builder.setTimeoutAfter(604800000L)
                        builder.setPriority(0)
                        val notification = builder.build()
                        val extras = notification.extras
                        // NotificationManagerCompat.notify checks the extras flag
                        // android.support.useSideChannel and otherwise posts under saveId.
                        notificationBuilder.notify(null, saveId, notification)
                    }
                }
            } else if (messageType == "Event") {
                val data = remoteMessage.data
                val uid =
                    try {
                        // A missing or non-numeric id ends handling. toLong keeps only the low 64
                        // bits, so an oversized id wraps rather than failing.
                        BigInteger(data["id"] ?: "").toLong()
                    } catch (exception: Throwable) {
                        null
                    } ?: return
                val notificationType =
                    try {
                        // typeValue is always "Event" here, because this branch runs only for that
                        // type; the lookup therefore succeeds only if some EventType has that
                        // value.
                        val typeValue = data["type"]
                        EventType.values().find { it.value == typeValue }
                            ?: throw IllegalArgumentException("Illegal value: $typeValue")
                    } catch (exception: Throwable) {
                        null
                    } ?: return
                // Unlike type, a missing or unknown notification value does not return early; it
                // leaves notification null and nothing is emitted.
                val notification =
                    try {
                        val notificationValue = data["notification"]
                        EventNotification.values().find { it.label == notificationValue }
                            ?: throw IllegalArgumentException("Illegal value: $notificationValue")
                    } catch (exception: Throwable) {
                        null
                    }
                if (notification != null) {
                    EventNotificationCenter.payloadCache.emitBlockingEventNotification(
                        Event(uid, notificationType, notification)
                    )
                }
            }
        }
    }

    override fun onNewToken(token: String) {
        val applicationContext = applicationContext
        if (!AccountModel.hasSavedToken(applicationContext)) {
            return
        }

        if (AccountModel.getCurrentToken() == token) {
            return
        }

        // The upload runs on Dispatchers.IO under the shared scope, so f returns at once. An
        // exception from upload is swallowed and nothing retries it.
        scope.launch(Dispatchers.IO) {
            try {
                DeviceModel.getInstance().registerDevice(token)
            } catch (exception: Exception) {
                // Upload failures are ignored
            }
        }
    }

    override fun onDestroy() {
        // The job is shared and outlives this instance, so an upload still running goes on.
        super.onDestroy()
    }
}
