/*
 * Sets up the whole process once at start: native voice library, stored preferences, crash
 * reporting, REST, GraphQL and image clients, game data singletons, notification channels and the
 * app-wide night mode. It also reports notification and widget state to analytics. onCreate stores
 * most results in static slots on other classes, so later code reads them from there. The ordering
 * inside onCreate matters in places: the context goes to storage before preferences are read, and
 * channel groups are created before the channels that join them. Process lifecycle callbacks then
 * manage a media player and end voice chat when the app leaves the foreground.
 */
package com.jaldavan.coral

import analytics.event.AnalyticsTracker
import analytics.event.AnalyticsEvent
import analytics.event.WidgetKind
import analytics.event.WidgetSize
import android.app.Activity
import android.app.Application
import app.garvimex.account.ClientConfig
import app.injection.BaseMainApplication
import android.appwidget.AppWidgetManager
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.media.MediaPlayer
import android.os.Build
import android.os.Bundle
import android.os.Process
import androidx.appcompat.app.AppCompatDelegate
import androidx.core.app.NotificationChannelCompat
import androidx.core.app.NotificationChannelGroupCompat
import androidx.core.app.NotificationManagerCompat
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ProcessLifecycleOwner
import image.cache.ImageCacheManager
import com.apollographql.apollo3.ApolloClient
import com.apollographql.apollo3.network.okHttpClient
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.jakewharton.retrofit2.converter.kotlinx.serialization.asConverterFactory
import netconfig.NetworkDefaults
import com.jaldavan.coral.core.network.CoralApiRetrofitFactory
import com.jaldavan.coral.core.services.voip.LibvoipJni
import com.jaldavan.coral.models.VoiceChatModel
import com.jaldavan.coral.models.VoiceChatModel.VoiceChatState
import kotlinx.coroutines.Dispatchers
import com.jaldavan.coral.ui.boot.BootActivity
import com.jaldavan.coral.ui.login.LoginActivity
import com.jaldavan.znca.R
import com.squareup.picasso.LruCache
import com.squareup.picasso.OkHttp3Downloader
import com.squareup.picasso.Picasso
import config.BuildConfig
import config.NetworkConfig
import dagger.hilt.android.HiltAndroidApp
import app.clock.Clock
import app.model2.GameModel
import zenrivo.ZenriVoRepository
import app.model2.WidgetGameModel
import app.image.Av5jaApolloClient
import app.image.UserAgentInterceptor
import app.image.PicassoHolder
import app.image.FixedUserAgentInterceptor
import app.image.Av5jaApiFactory
import app.image.HashedQueryInterceptor
import app.image.ExifRotationInterceptor
import java.util.Locale
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json
import notification.gwsNotificationChannelIds
import notification.notificationChannelState
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import pairing.PairingHelper
import retrofit2.Retrofit
import app.media.AnalyticsConsent
import app.voicechat.VoiceChatSounds
import storage.DisplayModeCategory
import app.storage.PreferenceStorage

@HiltAndroidApp
class MainApplication : BaseMainApplication(), DefaultLifecycleObserver {
    /**
     * The init block becomes part of MainApplication's static initialisation, so the "voip" native
     * library is loaded before onCreate runs and before LibvoipJni.init is called.
     */
    companion object {
        init {
            System.loadLibrary("voip")
        }

        /**
         * Set at the start of onCreate and never cleared, so it is non-null for the rest of the
         * process.
         */
        @JvmField
        var instance: MainApplication? = null

        /**
         * The !! operator throws NullPointerException if this is called before onCreate has stored
         * the instance.
         */
        fun getInstance(): MainApplication = instance!!
    }

    /**
     * Hilt injects this during super.onCreate(), so it must not be read before that call.
     */
    @Inject
    lateinit var voiceChatModel: VoiceChatModel

    var counter = 1

    // MainApplicationスコープ
    val scope = CoroutineScope(SupervisorJob())

    /**
     * Called through ProcessLifecycleOwner when the app as a whole comes to the foreground, not
     * once per activity. It builds a fresh player from the holder's resource id, matching the
     * release in onPause.
     */
    override fun onStart(owner: LifecycleOwner) {
        VoiceChatSounds.startSound.value.let {
            it.player = MediaPlayer.create(this, it.rawResId)
        }
    }

    override fun onStop(owner: LifecycleOwner) {
        // Only the children are cancelled. The SupervisorJob itself stays active, so the scope can
        // launch new work after the app returns to the foreground.
        scope.coroutineContext[Job]?.children?.forEach { it.cancel() }
    }

    /**
     * Runs when the whole process loses the foreground. The player is released and nulled so
     * onStart can build a new one without leaking the old one.
     */
    override fun onPause(owner: LifecycleOwner) {
        VoiceChatSounds.startSound.value.let {
            it.player?.release()
            it.player = null
        }

        // The event is sent before the disconnect is launched below, so the call is still reported
        // as in progress at this point.
        if (voiceChatModel.isRunning()) {
            AnalyticsTracker.Companion.logEvent(AnalyticsEvent.VoiceChatEvent())
        }

        // Connected ends with disconnect and InCall ends with leaveCall. Both are launched in
        // GlobalScope rather than in scope, so the onStop that follows, which cancels scope's
        // children, cannot cut them short.
        when (voiceChatModel.state.value) {
            VoiceChatState.CONNECTED -> {
                GlobalScope.launch(Dispatchers.Main) {
                    voiceChatModel.stop()
                }
            }
            VoiceChatState.CONNECTION_EXPIRING -> {
                GlobalScope.launch(Dispatchers.Main) {
                    voiceChatModel.stop()
                }
            }
            else -> {
                // NOP
            }
        }
    }

    override fun onCreate() {
        super<BaseMainApplication>.onCreate()

        // Stored right after super.onCreate() so getInstance works for everything set up below.
        instance = this

        // The context must be in place before preferences() or migrateStorage() are used.
        PreferenceStorage.appContext = this
        // Both a missing key and a failed read give -1, and -1 is below 1, so either case runs the
        // migration.
        val version = try {
            PreferenceStorage.preferences().getInt("Version", -1)
        } catch (e: Throwable) {
            -1
        }
        if (version < 1) {
            PreferenceStorage.migrateStorage()
        }

        // Crash collection follows the data-usage setting. When collection is off, reports already
        // queued on the device are also discarded.
        FirebaseCrashlytics.getInstance().setCrashlyticsCollectionEnabled(AnalyticsConsent.isConsentGranted())
        if (!AnalyticsConsent.isConsentGranted()) {
            FirebaseCrashlytics.getInstance().deleteUnsentReports()
        }
        AnalyticsConsent.syncAnalyticsCollection()

        // ネットワーク初期化
        val appContext: Context = applicationContext

        LibvoipJni.init(appContext)
        // The sign-in service client reads this configuration (client id, redirect scheme, hosts).
        ClientConfig.instance = ClientConfig()

        CoralApiRetrofitFactory.apiHost = "https://api-lp1.app.example"
        // The agent string is the package name followed by the app version in code, then the OS
        // release in parentheses.
        CoralApiRetrofitFactory.defaultUserAgent = "$packageName/2.9.0(Android/${Build.VERSION.RELEASE})"
        // The shared builder is created against the same host that apiHost was just given, with an
        // empty last argument.
        CoralApiRetrofitFactory.retrofitBuilder = CoralApiRetrofitFactory()
            .createRetrofitBuilder(this, "https://api-lp1.app.example", "")

        NetworkConfig.instance = NetworkConfig()

        // ゲームデータ
        val gameContext: Context = applicationContext
        // Throws IllegalArgumentException if a repository already exists, so this assignment is
        // meant to happen once per process.
        require(ZenriVoRepository.instance == null)
        // This is double-checked creation. The second null check inside the lock stops two threads
        // that both saw null from each creating a model. The same pattern is used for
        // WidgetGameModel.
        val gameModel = GameModel.instance ?: synchronized(GameModel.Companion) {
            GameModel.instance ?: GameModel().also { GameModel.instance = it }
        }
        val widgetGameModel = WidgetGameModel.instance ?: synchronized(WidgetGameModel.Companion) {
            WidgetGameModel.instance ?: WidgetGameModel().also { WidgetGameModel.instance = it }
        }
        ZenriVoRepository.instance = ZenriVoRepository.Impl(gameModel, widgetGameModel, Clock.SystemClock(), gameContext)

        // When this build flag is true, the Apollo client below adds HashedQueryInterceptor and
        // turns on automatically persisted queries.
        val persistent: Boolean = BuildConfig.AV5JA_USE_PERSISTED_QUERY
        val httpCache = ImageCacheManager.Companion.initialize(applicationContext)
        // The cache is created and stored in the shared slot, then read back with !! for use by
        // GwsPicasso.
        ImageCacheManager.Companion.getInstance().memoryCache = LruCache(applicationContext)
        val memoryCache = ImageCacheManager.Companion.getInstance().memoryCache!!

        Av5jaApiFactory()
        val contentType = "application/json".toMediaType()
        // Only the builder is stored, so callers finish and build it. Because ignoreUnknownKeys is
        // set, JSON fields that the models do not declare are skipped instead of failing decoding.
        Av5jaApiFactory.apiBuilder = Retrofit.Builder()
            .client(
                OkHttpClient.Builder()
                    .addNetworkInterceptor(FixedUserAgentInterceptor(this))
                    .build()
            )
            .addConverterFactory(Json { ignoreUnknownKeys = true }.asConverterFactory(contentType))
            .baseUrl("https://api.game-service.example")

        val packageManager = packageManager
        // If the package lookup fails, an empty version name is used, and that value reaches both
        // the user-agent and network interceptors.
        val versionName: String = try {
            val packageInfo = packageManager.getPackageInfo(packageName, 0)
            packageInfo.versionName ?: ""
        } catch (e: Throwable) {
            ""
        }

        // Apollo クライアント設定
        val apolloHttpClient = OkHttpClient.Builder()
            .addInterceptor(Av5jaApolloClient.BulletTokenInterceptor(versionName))
            .addInterceptor(Av5jaApolloClient.LanguageHeaderInterceptor(this))
            .addNetworkInterceptor(UserAgentInterceptor(this, versionName))
            .build()
        // The two application interceptors run once per call. GwsNetworkInterceptor runs for each
        // request that actually goes over the network.
        Av5jaApolloClient.apolloClient = ApolloClient.Builder()
            .serverUrl("https://api.game-service.example/api/graphql")
            .okHttpClient(apolloHttpClient)
            .apply {
                if (persistent) {
                    addInterceptor(HashedQueryInterceptor())
                    enableAutoPersistedQueries(true)
                }
            }
            .build()

        // The image interceptor is added as a network interceptor, so responses served from
        // httpCache skip it.
        val imageHttpClient = OkHttpClient.Builder()
            .addNetworkInterceptor(ExifRotationInterceptor())
            .cache(httpCache)
            .build()
        PicassoHolder.picasso = Picasso.Builder(applicationContext)
            .downloader(OkHttp3Downloader(imageHttpClient))
            .memoryCache(memoryCache)
            .build()

        // 通知チャンネルの作成と不要なチャンネルの削除
        val notificationContext: Context = applicationContext
        // Groups are created before channels because two channels name a group with setGroup.
        // Creating an id that already exists only updates its name and does not reset the user's
        // settings.
        val nm = NotificationManagerCompat.from(notificationContext)
        nm.createNotificationChannelGroupsCompat(
            listOf(
                NotificationChannelGroupCompat.Builder("com.jaldavan.znca.notification.group.voice_chat")
                    .setName(notificationContext.getString(R.string.Other_Label_Notification_Group_VoiceChat))
                    .build(),
                NotificationChannelGroupCompat.Builder("com.jaldavan.znca.notification.group.gws")
                    .setName(notificationContext.getString(R.string.Other_Label_Notification_Group_GameWebService))
                    .build()
            )
        )
        nm.createNotificationChannelsCompat(
            listOf(
                NotificationChannelCompat.Builder("com.jaldavan.znca.voice_chat", NotificationManagerCompat.IMPORTANCE_DEFAULT)
                    .setName(notificationContext.getString(R.string.Other_Label_Notification_Channel_VoiceChatInCall))
                    .setShowBadge(false)
                    .setSound(null, null)
                    .setVibrationEnabled(false)
                    .setGroup("com.jaldavan.znca.notification.group.voice_chat")
                    .build(),
                NotificationChannelCompat.Builder("com.jaldavan.znca.notification.first_voice_chat", NotificationManagerCompat.IMPORTANCE_DEFAULT)
                    .setName(notificationContext.getString(R.string.Other_Label_Notification_Channel_FirstVoiceChat))
                    .setShowBadge(false)
                    .setGroup("com.jaldavan.znca.notification.group.voice_chat")
                    .build(),
                NotificationChannelCompat.Builder("com.jaldavan.znca.notification.others", NotificationManagerCompat.IMPORTANCE_DEFAULT)
                    .setName(notificationContext.getString(R.string.Other_Label_Notification_Channel_Others))
                    .setShowBadge(false)
                    .build()
            )
        )
        // Existing channels whose ids carry the game-service prefix are gathered here so the
        // cleanup below keeps them alongside the three fixed channels.
        val gwsChannelIds = nm.notificationChannelsCompat
            .map { it.id }
            .filter { it.startsWith("com.jaldavan.znca.notification.gws.") }
        val channelIds = mutableListOf(
            "com.jaldavan.znca.voice_chat",
            "com.jaldavan.znca.notification.first_voice_chat",
            "com.jaldavan.znca.notification.others"
        )
        channelIds.addAll(gwsChannelIds)
        // Deletes every channel whose id is not in channelIds, so channels that this code no
        // longer creates are removed.
        nm.deleteUnlistedNotificationChannels(channelIds)
        NotificationManagerCompat.from(notificationContext).cancel(8)

        // 通知設定の状態を送信
        val notificationEnabled = NotificationManagerCompat.from(applicationContext).areNotificationsEnabled()
        // LinkedHashMap keeps insertion order, so the JSON keys come out as "1", "2", "3". For
        // example, with notifications on, the group not blocked, the voice channel "t", the
        // first-call channel "f" and others at default importance, the result is
        // {"1":"t","2":"f","3":"t"}.
        val voiceChatSettings: MutableMap<String, String> = LinkedHashMap()
        if (!notificationEnabled) {
            // With app notifications off, all three entries are "f" regardless of channel
            // settings.
            voiceChatSettings.putAll(mapOf("1" to "f", "2" to "f", "3" to "f"))
        } else {
            // Group blocking is only checked on API 28 and above. Below that the group counts as
            // not blocked and the channel states are used.
            val voiceChatGroupBlocked = Build.VERSION.SDK_INT >= Build.VERSION_CODES.P &&
                NotificationManagerCompat.from(applicationContext)
                    .getNotificationChannelGroup("com.jaldavan.znca.notification.group.voice_chat")!!.isBlocked
            voiceChatSettings.putAll(
                if (voiceChatGroupBlocked) {
                    mapOf("1" to "f", "2" to "f")
                } else {
                    mapOf(
                        "1" to notificationChannelState(this, "com.jaldavan.znca.voice_chat"),
                        "2" to notificationChannelState(this, "com.jaldavan.znca.notification.first_voice_chat")
                    )
                }
            )
            val othersChannel = NotificationManagerCompat.from(this)
                .getNotificationChannel("com.jaldavan.znca.notification.others")
            // Only an existing channel set to IMPORTANCE_NONE gives "f". A missing channel counts
            // as "t".
            voiceChatSettings["3"] =
                if (othersChannel != null && othersChannel.importance == NotificationManagerCompat.IMPORTANCE_NONE) "f" else "t"
        }
        val voiceChatJson = Json.encodeToString(voiceChatSettings)

        val gwsSettings: MutableMap<String, String> = LinkedHashMap()
        // Unlike the voice group, a missing group here yields false through the safe call and
        // counts as not blocked.
        val gwsGroupBlocked = Build.VERSION.SDK_INT >= Build.VERSION_CODES.P &&
            NotificationManagerCompat.from(applicationContext)
                .getNotificationChannelGroup("com.jaldavan.znca.notification.group.gws")?.isBlocked == true
        // The channel id is the fixed prefix plus the id from gwsNotificationChannelIds. Each
        // entry is "f" only when that channel exists with IMPORTANCE_NONE.
        if (notificationEnabled && !gwsGroupBlocked) {
            for (channelId in gwsNotificationChannelIds(this)) {
                val channel = NotificationManagerCompat.from(this)
                    .getNotificationChannel("com.jaldavan.znca.notification.gws.".plus(channelId))
                gwsSettings[channelId] =
                    if (channel != null && channel.importance == NotificationManagerCompat.IMPORTANCE_NONE) "f" else "t"
            }
        } else {
            // When notifications are off or the group is blocked, every id is reported as "f"
            // without reading its channel.
            gwsNotificationChannelIds(this).forEach {
                gwsSettings[it] = "f"
            }
        }
        val gwsJson = Json.encodeToString(gwsSettings)
        AnalyticsTracker.Companion.logEvent(AnalyticsEvent.NotificationSettingEvent(notificationEnabled.toString(), voiceChatJson, gwsJson))

        //DeviceLanguage
        //アプリ開始時の言語コードを監視、OS上で言語が変更された場合にActivityの言語設定を更新するためActivityを再起動
        registerActivityLifecycleCallbacks(object : Application.ActivityLifecycleCallbacks {
            // This runs for every activity the process creates, so the language check happens on
            // each new screen, not only at launch.
            override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
                PairingHelper.ensureLoggedIn()
                //DeviceLanguageCheck
                val lastDeviceLanguageCode = try {
                    // A read failure or a missing key gives "", which never equals a real code, so
                    // the restart path is taken.
                    PreferenceStorage.preferences().getString("LastDeviceLanguageKey", null) ?: ""
                } catch (e: Throwable) {
                    ""
                }
                // The key is country followed by language. For example, a ja_JP locale gives
                // "JPja".
                val deviceLanguageCode =
                    Locale.getDefault().country + Locale.getDefault().language
                if (deviceLanguageCode != lastDeviceLanguageCode) {
                    //ActivityがBootActivity,LoginActivityでない場合に再起動
                    if (activity !is BootActivity && activity !is LoginActivity) {
                        // Both caches are cleared before the restart so that content fetched under
                        // the old language is not shown again.
                        ImageCacheManager.Companion.clearCache()
                        NetworkDefaults.instance.clear()

                        activity.startActivity(
                            Intent(applicationContext, BootActivity::class.java).addFlags(
                                Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                            )
                        )
                        activity.finish()
                    }
                }
            }

            override fun onActivityStarted(activity: Activity) {}
            override fun onActivityResumed(activity: Activity) {}
            override fun onActivityPaused(activity: Activity) {}
            override fun onActivityStopped(activity: Activity) {}
            override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
            override fun onActivityDestroyed(activity: Activity) {}
        })

        //アプリの状態を監視
        val observer = ProcessLifecycleOwner.get()
        // Registering here makes onStart, onStop and onPause fire for the process as a whole.
        // ON_PAUSE and ON_STOP are dispatched a short time after the last activity stops.
        observer.lifecycle.addObserver(this)

        // This second Picasso has its own OkHttp client without the image interceptor, and it
        // becomes the global singleton.
        val picasso = Picasso.Builder(applicationContext)
            .downloader(
                OkHttp3Downloader(
                    OkHttpClient.Builder()
                        .cache(ImageCacheManager.Companion.initialize(applicationContext))
                        .build()
                ))
        // A fresh LruCache replaces the one in the shared slot, and the singleton is given this
        // new one.
        ImageCacheManager.Companion.getInstance().memoryCache = LruCache(applicationContext)
        picasso.memoryCache(ImageCacheManager.Companion.getInstance().memoryCache!!)
        // Picasso throws IllegalStateException if a singleton is already set, so this must run
        // before any Picasso.get() call.
        Picasso.setSingletonInstance(picasso.build())

        //ウィジットのデータを送信
        val widget = AppWidgetManager.getInstance(this)
        // Only providers from this package are used. Each of their placed widget ids becomes one
        // analytics event.
        widget.getInstalledProvidersForProfile(Process.myUserHandle())
            .filter { it.provider.packageName == packageName }
            .flatMap { provider ->
                widget.getAppWidgetIds(
                    ComponentName(
                        this,
                        provider.provider.className
                    )
                )
                    .map { widgetId ->
                        val options = widget.getAppWidgetOptions(widgetId)
                        // Each option value is divided by density and truncated toward zero. For
                        // example, 330 at density 2.75 gives 120.
                        val displayMatrix = resources.displayMetrics
                        // The kind is the provider class name after its last dot. If there is no
                        // dot, lastIndexOf gives -1 and the full name is kept.
                        val cutClassName =
                            provider.provider.className.lastIndexOf(".")
                                .let {
                                    provider.provider.className.substring(
                                        it + 1,
                                        provider.provider.className.length
                                    )
                                }
                        // Portrait reports minimum width by maximum height, while landscape
                        // reports maximum width by minimum height.
                        when (resources.configuration.orientation) {
                            Configuration.ORIENTATION_PORTRAIT -> {
                                AnalyticsEvent.WidgetEvent(
                                    WidgetKind(cutClassName),
                                    WidgetSize(
                                        (options.getInt(AppWidgetManager.OPTION_APPWIDGET_MIN_WIDTH) / displayMatrix.density).toInt(),
                                        (options.getInt(AppWidgetManager.OPTION_APPWIDGET_MAX_HEIGHT) / displayMatrix.density).toInt()
                                    )
                                )
                            }
                            Configuration.ORIENTATION_LANDSCAPE -> {
                                AnalyticsEvent.WidgetEvent(
                                    WidgetKind(cutClassName),
                                    WidgetSize(
                                        (options.getInt(AppWidgetManager.OPTION_APPWIDGET_MAX_WIDTH) / displayMatrix.density).toInt(),
                                        (options.getInt(AppWidgetManager.OPTION_APPWIDGET_MIN_HEIGHT) / displayMatrix.density).toInt()
                                    )
                                )
                            }
                            else -> AnalyticsEvent.WidgetEvent(
                                WidgetKind(cutClassName),
                                WidgetSize(
                                    0,
                                    0
                                )
                            )
                        }
                    }
            }.distinct().forEach {
                // distinct() above collapses events that compare equal, so two widgets of the same
                // kind and size are tracked once.
                AnalyticsTracker.Companion.logEvent(it)
            }

        val category = PreferenceStorage.getLastDisplayModeCategory()
        // Below API 29 dark mode is always forced, and the stored category is reset to
        // FOLLOW_SYSTEM.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
            AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES)
            PreferenceStorage.setLastDisplayModeCategory(DisplayModeCategory.FOLLOW_SYSTEM)
        } else {
            // Each known category sets its night mode and writes itself back. Any other value,
            // including null, leaves both unchanged.
            when (category) {
                DisplayModeCategory.FOLLOW_SYSTEM -> {
                    AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM)
                    PreferenceStorage.setLastDisplayModeCategory(DisplayModeCategory.FOLLOW_SYSTEM)
                }
                DisplayModeCategory.DARK_MODE -> {
                    AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES)
                    PreferenceStorage.setLastDisplayModeCategory(DisplayModeCategory.DARK_MODE)
                }
                DisplayModeCategory.LIGHT_MODE -> {
                    AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO)
                    PreferenceStorage.setLastDisplayModeCategory(DisplayModeCategory.LIGHT_MODE)
                }
                else -> {
                    // NOP
                }
            }
        }
    }
}
