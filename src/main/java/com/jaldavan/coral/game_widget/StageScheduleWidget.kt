/*
 * Keeps a home-screen widget showing a rotating stage schedule for several game modes, plus the
 * current weapon and gear loadout. Platform callbacks and alarm broadcasts end up queuing
 * WorkManager jobs, and those jobs reach updateAppWidgets. That method fills a process-wide cache
 * through fetchFromAPIAndStore and renders every widget instance. The shared state is in the
 * companion: language and cachedSchedules. They live only as long as the process and are trimmed
 * by filterUpcomingSchedules before each render. The selected mode per widget is kept in that
 * widget's options bundle, so it survives across updates. Buttons on the widget broadcast back
 * into onReceive through PendingIntents built here.
 */
package com.jaldavan.coral.game_widget

import android.app.PendingIntent
import android.appwidget.AppWidgetManager
import android.appwidget.AppWidgetProvider
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.RemoteViews
import androidx.work.Constraints
import androidx.work.ExistingWorkPolicy
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkManager
import androidx.work.workDataOf
import com.jaldavan.znca.R
import com.squareup.picasso.Picasso
import app.graphql.stage.CurrentPlayer as LoadoutData
import app.graphql.stage.CurrentPlayerGear as LoadoutImageRefs
import errors.ScheduleMissingException as ScheduleException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json
import app.minelia.ScheduleMode
import app.image.WidgetRefreshScheduler as AlarmAction
import app.image.BulletTokenManager as BulletTokenFetcher
import app.image.DateParser as Iso8601DateParser
import app.image.LocaleUtils
import app.image.PicassoHolder
import java.util.Calendar
import java.util.TimeZone

/**
 * Receives widget lifecycle broadcasts, the two alarm actions and the button actions. Each is
 * turned into a WorkManager job or an app launch, so no network or image work runs on the
 * broadcast thread.
 */
class StageScheduleWidget : AppWidgetProvider() {

    /**
     * The platform calls this when the last instance of this widget is removed; TAG keys the job
     * controller entry.
     */
    override fun onDisabled(context: Context) {
        WidgetJobController.disable(context, TAG)
    }

    /**
     * The platform calls this when the first instance is placed. enqueueWidgetUpdate repeats the
     * same enable call on every update.
     */
    override fun onEnabled(context: Context) {
        WidgetJobController.enable(context, TAG)
    }

    /**
     * super must run first so standard widget broadcasts such as APPWIDGET_UPDATE are routed to
     * onUpdate; the custom actions below are then matched by action string.
     */
    override fun onReceive(context: Context, intent: Intent) {
        super.onReceive(context, intent)
        when (intent.action) {
            // The schedule alarm only starts the request worker; it has no network constraint and
            // does not touch widget views itself.
            STAGE_SCHEDULE_HELPER_API_ACTION_UPDATE_SCHEDULE -> {
                val workRequest = OneTimeWorkRequestBuilder<StageScheduleRequestWorker>().build()
                WorkManager.getInstance(context).beginWith(workRequest).enqueue()
            }

            // The hourly alarm re-arms both alarms before updating, so the chain continues. It
            // passes true, which lets a still-valid cache be reused instead of fetching again.
            STAGE_SCHEDULE_HELPER_API_ACTION_UPDATE_WIDGET -> {
                val appWidgetManager = AppWidgetManager.getInstance(context)
                val appWidgetIds = appWidgetManager.getAppWidgetIds(ComponentName(context, StageScheduleWidget::class.java))
                scheduleAlarms(context)
                enqueueWidgetUpdate(context, appWidgetIds, true)
            }

            else -> {
                // Zero is the platform's invalid widget id; button broadcasts without an id extra
                // are ignored.
                val appWidgetId = intent.getIntExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, 0)
                if (appWidgetId == 0) {
                    return
                }
                when (intent.action) {
                    ACTION_CHANGE_MODE -> {
                        val scheduleModeStr = intent.getStringExtra(EXTRA_SCHEDULE_MODE) ?: return
                        AppWidgetManager.getInstance(context).apply {
                            getAppWidgetOptions(appWidgetId).apply {
                                // Writing the mode into the widget's options bundle is what makes
                                // the choice persist; updateAppWidgets reads it per widget on
                                // every later render.
                                putString(EXTRA_SCHEDULE_MODE, scheduleModeStr)
                                updateAppWidgetOptions(appWidgetId, this)
                            }
                        }
                        // Only this widget id is passed, and there is no DATA_CACHE_FIRST entry in
                        // the input data.
                        val workRequest = OneTimeWorkRequestBuilder<StageScheduleWidgetUpdateWorker>()
                            .setConstraints(Constraints(requiredNetworkType = NetworkType.CONNECTED))
                            .setInputData(
                                workDataOf(
                                    DATA_APP_WIDGET_IDS to intArrayOf(appWidgetId)
                                )
                            ).build()
                        // Unique work per widget with REPLACE means a newer tap cancels any job
                        // for that widget that is still pending or running. The mode last written
                        // to the options is picked up when the new job runs.
                        WorkManager.getInstance(context)
                            .enqueueUniqueWork("$STAGE_SCHEDULE_HELPER_API_WORK_CHANGE_RULE_PREFIX.$appWidgetId", ExistingWorkPolicy.REPLACE, workRequest)
                    }
                    ACTION_OPEN_APP -> {
                        // Intents built with a null path carry no path extra and stop here, unless
                        // a list item's fill-in intent supplies one.
                        val path = intent.getStringExtra(EXTRA_APP_PATH) ?: return
                        val via = intent.getStringExtra(EXTRA_APP_VIA)
                        // The launcher is built with this widget's service id from resources, then
                        // asked to open the given path with the optional via tag.
                        WebServiceLauncher(context, context.getString(R.string.game_widget_params_game01_web_service_id)).run {
                            openInApplication(context, path, via)
                        }
                    }
                }
            }
        }
    }

    /**
     * A system update request re-arms the alarms and passes false, which forces a fresh fetch even
     * if the cache is still valid.
     */
    override fun onUpdate(context: Context, appWidgetManager: AppWidgetManager, appWidgetIds: IntArray) {
        scheduleAlarms(context)
        enqueueWidgetUpdate(context, appWidgetIds, false)
    }

    companion object {

        /**
         * Action strings are compared in onReceive and baked into the alarm and button intents, so
         * changing one breaks intents that are already scheduled or pinned.
         */
        private const val STAGE_SCHEDULE_HELPER_API_ACTION_UPDATE_WIDGET =
            "com.jaldavan.coral.game_widget.StageScheduleWidget.action.UPDATE_WIDGET"
        private const val STAGE_SCHEDULE_HELPER_API_ACTION_UPDATE_SCHEDULE =
            "com.jaldavan.coral.game_widget.StageScheduleWidget.action.UPDATE_SCHEDULE"
        private const val ACTION_CHANGE_MODE =
            "com.jaldavan.coral.game_widget.StageScheduleWidget.action.CHANGE_MODE"
        private const val ACTION_OPEN_APP =
            "com.jaldavan.coral.game_widget.StageScheduleWidget.action.OPEN_APP"
        private const val EXTRA_SCHEDULE_MODE =
            "com.jaldavan.coral.game_widget.StageScheduleWidget.EXTRA_SCHEDULE_MODE"
        private const val EXTRA_APP_PATH =
            "com.jaldavan.coral.game_widget.StageScheduleWidget.EXTRA_APP_PATH"
        private const val EXTRA_APP_VIA =
            "com.jaldavan.coral.game_widget.StageScheduleWidget.EXTRA_APP_VIA"
        /**
         * Extra keys used when handing serialized schedules, mode and language to the list
         * services.
         */
        private const val EXTRA_COOP_SCHEDULES =
            "com.jaldavan.coral.game_widget.StageScheduleWidget.coopSchedules"
        private const val EXTRA_VS_SCHEDULES =
            "com.jaldavan.coral.game_widget.StageScheduleWidget.vsSchedules"
        private const val EXTRA_VS_SCHEDULE_MODE =
            "com.jaldavan.coral.game_widget.StageScheduleWidget.scheduleMode"
        private const val EXTRA_LANG =
            "com.jaldavan.coral.game_widget.StageScheduleWidget.lang"
        /**
         * Keys for WorkManager input data read by the update worker.
         */
        private const val DATA_APP_WIDGET_IDS =
            "com.jaldavan.coral.game_widget.StageScheduleWidget.data.appWidgetIds"
        private const val DATA_CACHE_FIRST =
            "com.jaldavan.coral.game_widget.StageScheduleWidget.data.cacheFirst"
        /**
         * Prefix for per-widget unique work names; the widget id is appended after a dot.
         */
        private const val STAGE_SCHEDULE_HELPER_API_WORK_CHANGE_RULE_PREFIX =
            "com.jaldavan.coral.game_widget.StageScheduleWidget.work.CHANGE_RULE"

        /**
         * Used as the key for WidgetJobController and as the log tag passed to shouldShowError.
         */
        private val TAG = StageScheduleWidget::class.java.simpleName

        /**
         * Alarm wrappers pairing this receiver class with an action, so a firing alarm comes back
         * to onReceive.
         */
        private val updateWidgetAction =
            AlarmAction(
                StageScheduleWidget::class.java, STAGE_SCHEDULE_HELPER_API_ACTION_UPDATE_WIDGET
            )

        private val updateScheduleAction =
            AlarmAction(
                StageScheduleWidget::class.java, STAGE_SCHEDULE_HELPER_API_ACTION_UPDATE_SCHEDULE
            )

        /**
         * Arms two independent alarms with randomized times in UTC. The schedule alarm falls later
         * in the current hour, and the widget alarm falls early in the next hour.
         */
        private fun scheduleAlarms(context: Context) {
            run {
                val scheduleTime = updateScheduleAction
                scheduleTime.setAlarm(
                    context,
                    (
                        Calendar.getInstance(TimeZone.getTimeZone("UTC")).apply {
                            timeInMillis = System.currentTimeMillis()
                            // Example: at minute 20 the minute becomes a random value in 25..54.
                            // At minute 49 the range 54..54 gives exactly 54.
                            when (val minute = get(Calendar.MINUTE)) {
                                in 0..49 -> {
                                    // somewhere between 5 minutes from now and minute 54 of this hour
                                    set(Calendar.MINUTE, (minute + 5..54).random())
                                }

                                else -> {
                                    // From minute 50 on no schedule alarm is set this hour; the
                                    // return exits only the first run block, so the widget alarm
                                    // below is still armed.
                                    return@run
                                }
                            }
                            set(Calendar.SECOND, (0..59).random())
                            set(Calendar.MILLISECOND, (0..999).random())
                        }
                        ).timeInMillis
                )
            }
            // Example: at 10:52 UTC this yields a time between 11:00:00 and 11:14:59, always in
            // the next hour.
            run {
                val updateWidget = updateWidgetAction
                updateWidget.setAlarm(
                    context,
                    Calendar.getInstance(TimeZone.getTimeZone("UTC")).apply {
                        timeInMillis = System.currentTimeMillis()
                        // add moves the hour forward by one, rolling the date over past midnight;
                        // the minute, second and millisecond are then replaced, not offset.
                        add(Calendar.HOUR, 1)
                        set(Calendar.MINUTE, (0..14).random())
                        set(Calendar.SECOND, (0..59).random())
                        set(Calendar.MILLISECOND, 0)
                    }
                        .timeInMillis
                )
            }
        }

        /**
         * Drops past entries from the cache in place. If either list ends up empty, the cache is
         * cleared, which makes updateAppWidgets fetch again.
         */
        private fun filterUpcomingSchedules() {
            cachedSchedules?.let { (vsSchedules, coopSchedules, loadout) ->
                val nowTimeCalendar = Calendar.getInstance(TimeZone.getTimeZone("UTC")).apply {
                    timeInMillis = System.currentTimeMillis()
                }
                // Once one entry has not ended, every later entry is kept without parsing. This
                // assumes the lists are in time order, so only the leading run of ended entries is
                // removed.
                var isThereUpcomingOrOngoingUnit = false
                val upcomingVsSchedules = vsSchedules.filter {
                    when {
                        // 現在か未来ならtrue
                        isThereUpcomingOrOngoingUnit -> true

                        else -> {
                            // Calendar comparison uses the instant, so the default-zone calendar
                            // here compares correctly against the UTC calendar. An entry ending
                            // exactly now counts as ongoing.
                            val isUpcomingOrOngoing = !(Calendar.getInstance().apply {
                                // each item's endTime should not be earlier than nowTime
                                time = Iso8601DateParser.parseIso8601(it.endTime)
                            } < nowTimeCalendar)
                            if (isUpcomingOrOngoing) {
                                isThereUpcomingOrOngoingUnit = true
                            }
                            isUpcomingOrOngoing
                        }
                    }
                }
                // The flag must be reset, or the coop list would keep every entry whenever any VS
                // entry was still current.
                isThereUpcomingOrOngoingUnit = false
                val upcomingCoopSchedules = coopSchedules.filter {
                    when {
                        // 現在か未来ならtrue
                        isThereUpcomingOrOngoingUnit -> true

                        else -> {
                            val isUpcomingOrOngoing = !(Calendar.getInstance().apply {
                                // each item's endTime should not be earlier than nowTime
                                time = Iso8601DateParser.parseIso8601(it.endTime)
                            } < nowTimeCalendar)
                            if (isUpcomingOrOngoing) {
                                isThereUpcomingOrOngoingUnit = true
                            }
                            isUpcomingOrOngoing
                        }
                    }
                }
                // Example: if every coop entry has ended, the coop list is empty, so the whole
                // triple is cleared even though VS entries and the loadout were still usable.
                cachedSchedules = if (upcomingVsSchedules.isEmpty() || upcomingCoopSchedules.isEmpty()) {
                    null
                } else {
                    Triple(upcomingVsSchedules, upcomingCoopSchedules, loadout)
                }
            }
        }

        /**
         * Order of modes cycled by the previous and next buttons; index 0 is also the default when
         * a widget has no stored mode.
         */
        private val scheduleModes: List<ScheduleMode> =
            listOf(
                ScheduleMode.Regular,
                ScheduleMode.Bankara,
                ScheduleMode.X,
                ScheduleMode.Coop
            )

        /**
         * Builds the broadcast that switches one widget to a given mode. The request code is the
         * widget id, and FLAG_UPDATE_CURRENT refreshes the extras of a matching PendingIntent.
         */
        private fun createModeChangeIntent(
            context: Context,
            appWidgetId: Int,
            modeToBeApplied: ScheduleMode
        ): PendingIntent {
            // create intent
            val intent = Intent(context, StageScheduleWidget::class.java).apply {
                putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, appWidgetId)
                action = ACTION_CHANGE_MODE
                putExtra(EXTRA_SCHEDULE_MODE, modeToBeApplied.toString())
                // Encoding the intent into its own data URI makes the next and previous intents
                // for the same widget differ in filterEquals. Otherwise they share request code
                // and action, so one PendingIntent would overwrite the other's mode extra.
                data = Uri.parse(toUri(Intent.URI_INTENT_SCHEME))
            }
            // create and return pending intent
            return PendingIntent.getBroadcast(
                context,
                appWidgetId,
                intent,
                PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
            )
        }

        /**
         * Builds the broadcast for ACTION_OPEN_APP; null path or via are simply left out of the
         * extras. The flags come from WebServiceLauncher.
         */
        private fun createOpenAppIntent(
            context: Context,
            appWidgetId: Int,
            path: String?,
            via: String?
        ): PendingIntent {
            // create intent
            val intent = Intent(context, StageScheduleWidget::class.java).apply {
                putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, appWidgetId)
                action = ACTION_OPEN_APP
                path?.let {
                    putExtra(
                        EXTRA_APP_PATH,
                        it
                    )
                }
                via?.let {
                    putExtra(
                        EXTRA_APP_VIA,
                        it
                    )
                }
                // As with mode changes, the data URI keeps the default-page and equipment-page
                // intents of one widget distinct despite the shared request code.
                data = Uri.parse(toUri(Intent.URI_INTENT_SCHEME))
            }
            // create and return pending intent
            return PendingIntent.getBroadcast(context, appWidgetId, intent, WebServiceLauncher.pendingIntentFlags())
        }

        /**
         * Language tag shared by all widgets. It is set from the locale only while null, and it is
         * overwritten by each fetch.
         */
        private var language: String? = null

        /**
         * VS schedules, coop schedules and loadout from the last successful query, or null when
         * absent or emptied by filtering.
         */
        internal var cachedSchedules: Triple<List<DtoVsSchedule>, List<DtoCoopSchedule>, LoadoutData>? = null

        /**
         * Fills one gear row: the gear image, its primary power and up to three additional powers.
         * Each download failure is swallowed, which leaves that view as the layout defines it.
         */
        private fun loadGearImages(
            remoteView: RemoteViews,
            picasso: Picasso,
            gear: LoadoutImageRefs,
            gearImageId: Int,
            mainGearPowerImageId: Int,
            subGearPowerImageIds: List<Int>
        ) {
            // get() is Picasso's synchronous load, so this blocks and must run off the main
            // thread, as it does inside the update worker.
            picasso
                .load(gear.image.url)
                .runCatching { get() }
                .onSuccess { bitmap ->
                    remoteView.setImageViewBitmap(
                        gearImageId,
                        bitmap
                    )
                }
                .onFailure { throwable ->
                    throwable.message
                }

            picasso
                .load(gear.primaryGearPower.image.url)
                .runCatching { get() }
                .onSuccess { bitmap ->
                    remoteView.setImageViewBitmap(
                        mainGearPowerImageId,
                        bitmap
                    )
                }
                .onFailure { throwable ->
                    throwable.message
                }
            // The power view is made visible even if its bitmap failed to load.
            remoteView.setViewVisibility(mainGearPowerImageId, View.VISIBLE)

            // zip stops at the shorter list. With two additional powers the third slot is neither
            // loaded nor made visible, and powers beyond three are ignored.
            subGearPowerImageIds
                .zip(gear.additionalGearPowers)
                .forEach { (subGearPowerImageId, gearPower) ->
                    picasso
                        .load(gearPower.image.url)
                        .runCatching { get() }
                        .onSuccess { bitmap ->
                            remoteView.setImageViewBitmap(
                                subGearPowerImageId,
                                bitmap
                            )
                        }
                        .onFailure { throwable ->
                            throwable.message
                        }
                    remoteView.setViewVisibility(subGearPowerImageId, View.VISIBLE)
                }
        }

        /**
         * Ensures a usable cache, then renders every given widget, or renders the error layout for
         * all of them. filterCacheValue true allows reuse of a filtered, non-empty cache, while
         * false always fetches.
         */
        internal suspend fun updateAppWidgets(
            context: Context,
            appWidgetManager: AppWidgetManager,
            appWidgetIds: IntArray,
            filterCacheValue: Boolean
        ) {
            runCatching {
                // Filtering runs before the cache check. A cache whose entries have all ended
                // becomes null here and triggers a fetch even in cache-first mode.
                filterUpcomingSchedules()

                // プロパティのバリデーション Start
                // update cache if not present
                language ?: run {
                    // Fallback when no fetch has happened yet; fetchFromAPIAndStore replaces it
                    // with the language returned with the token.
                    language = LocaleUtils.getSupportedLocale(context).toLanguageTag()
                }
                // Example: onUpdate passes false and fetches every time, while the hourly alarm
                // path passes true and fetches only after filtering emptied the cache.
                if (cachedSchedules == null || !filterCacheValue) {
                    fetchFromAPIAndStore(context)
                }
                // Reaching here with no cache sends control to onFailure with this exception. On
                // success the triple is destructured into the onSuccess lambda.
                cachedSchedules ?: throw ScheduleException(
                    "schedule should be present"
                )
                // プロパティのバリデーション End
            }.onSuccess { (vsSchedules, coopSchedules, loadout) ->
                // Perform this loop procedure for each App Widget that belongs to this provider
                appWidgetIds.forEach { appWidgetId ->
                    val appWidgetOptions = appWidgetManager.getAppWidgetOptions(appWidgetId)
                    // Widgets that never changed mode have no stored string and default to the
                    // first entry, Regular.
                    val scheduleMode =
                        ScheduleMode.valueOf(
                            appWidgetOptions.getString(
                                EXTRA_SCHEDULE_MODE,
                                scheduleModes[0].toString()
                            )
                        )

                    // Strings, resources and intents below use the app's supported language, not
                    // the device's.
                    val localizedContext = LocaleUtils.createLocalizedContext(context, language)

                    // Coop uses its own list service and receives coop schedules. The three VS
                    // modes share one service and are told which mode to show.
                    val intent: Intent =
                        when (scheduleMode) {
                            ScheduleMode.Coop -> {
                                Intent(localizedContext, StageScheduleWidgetCoopService::class.java).apply {
                                    putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, appWidgetId)
                                    putExtra(EXTRA_COOP_SCHEDULES, Json.encodeToString(coopSchedules))
                                    putExtra(EXTRA_LANG, language)
                                    // The data URI stops the platform from reusing one cached
                                    // adapter for different widgets or modes, because it differs
                                    // by widget id and extras.
                                    data = Uri.parse(toUri(Intent.URI_INTENT_SCHEME))
                                }
                            }

                            else -> {
                                Intent(localizedContext, StageScheduleWidgetVsService::class.java).apply {
                                    putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, appWidgetId)
                                    putExtra(EXTRA_VS_SCHEDULES, Json.encodeToString(vsSchedules))
                                    putExtra(EXTRA_VS_SCHEDULE_MODE, scheduleMode.toString())
                                    putExtra(EXTRA_LANG, language)
                                    data = Uri.parse(toUri(Intent.URI_INTENT_SCHEME))
                                }
                            }
                        }

                    // Next wraps around: from Coop at index 3, index 4 exceeds lastIndex 3, so it
                    // goes to Regular.
                    val modeToBeAppliedOnNextButton =
                        scheduleModes[(scheduleModes.indexOf(scheduleMode) + 1).let { if (it > scheduleModes.lastIndex) 0 else it }]
                    val nextIntent = createModeChangeIntent(
                        localizedContext,
                        appWidgetId,
                        modeToBeAppliedOnNextButton
                    )

                    // Previous wraps the other way: from Regular at index 0, index -1 selects the
                    // last mode, Coop.
                    val modeToBeAppliedOnPreviousButton =
                        (scheduleModes.indexOf(scheduleMode) - 1).let { if (it < 0) scheduleModes.last() else scheduleModes[it] }
                    val previousIntent = createModeChangeIntent(
                        localizedContext,
                        appWidgetId,
                        modeToBeAppliedOnPreviousButton
                    )

                    // The first intent has no path, and list items fill it in through the
                    // template. The second always opens the outfits page with its own via tag.
                    createOpenAppIntent(
                        localizedContext,
                        appWidgetId,
                        null,
                        null
                    )
                        .let { openDefaultPageIntent ->
                            createOpenAppIntent(
                                localizedContext,
                                appWidgetId,
                                "/my_outfits",
                                "StageScheduleWidget_CurrentEquipment"
                            )
                                .let { openEquipmentPageIntent ->
                                    // Get the layout for the App Widget and
                                    // attach an on-click listener to the button
                                    // construct the RemoteViews object
                                    RemoteViews(localizedContext.packageName, R.layout.stage_schedule_widget)
                                        .apply {
                                            // Header icon and name come from the mode's own
                                            // resource ids.
                                            setImageViewResource(
                                                R.id.vsModeImageView,
                                                scheduleMode.iconResId
                                            )

                                            setTextViewText(
                                                R.id.vsModeNameView,
                                                localizedContext.resources.getText(scheduleMode.nameResId)
                                            )

                                            // The list content comes from the service intent
                                            // chosen above, not from views set here.
                                            setRemoteAdapter(
                                                R.id.widgetListView,
                                                intent
                                            )

                                            // Item clicks merge their fill-in intent into this
                                            // template, which then arrives at onReceive as
                                            // ACTION_OPEN_APP.
                                            setPendingIntentTemplate(
                                                R.id.widgetListView,
                                                openDefaultPageIntent
                                            )

                                            setOnClickPendingIntent(
                                                R.id.equipmentView,
                                                openEquipmentPageIntent
                                            )

                                            setOnClickPendingIntent(
                                                R.id.goNextButton,
                                                nextIntent
                                            )

                                            setOnClickPendingIntent(
                                                R.id.goPreviousButton,
                                                previousIntent
                                            )

                                            // Shown by the platform while the adapter reports no
                                            // items.
                                            setEmptyView(R.id.widgetListView, R.id.emptyView)
                                        }
                                        .apply {
                                            // Weapon, sub and special images are fetched
                                            // synchronously like the gear, and each failure is
                                            // swallowed.
                                            PicassoHolder.picasso
                                                .run {
                                                    load(loadout.weapon.image.url)
                                                        .runCatching { get() }
                                                        .onSuccess { bitmap ->
                                                            setImageViewBitmap(
                                                                R.id.weaponImageView,
                                                                bitmap
                                                            )
                                                        }
                                                        .onFailure { throwable ->
                                                            throwable.message
                                                        }
                                                    loadout
                                                        .weapon
                                                        .let { weapon ->
                                                            load(weapon.subWeapon.image.url)
                                                                .runCatching { get() }
                                                                .onSuccess { bitmap ->
                                                                    setImageViewBitmap(
                                                                        R.id.subWeaponImageView,
                                                                        bitmap
                                                                    )
                                                                }
                                                                .onFailure { throwable ->
                                                                    throwable.message
                                                                }
                                                            // Sub and special views are made visible whether or
                                                            // not their bitmaps loaded.
                                                            setViewVisibility(R.id.subWeaponImageView, View.VISIBLE)
                                                            load(weapon.specialWeapon.image.url)
                                                                .runCatching { get() }
                                                                .onSuccess { bitmap ->
                                                                    setImageViewBitmap(
                                                                        R.id.specialWeaponImageView,
                                                                        bitmap
                                                                    )
                                                                }
                                                                .onFailure { throwable ->
                                                                    throwable.message
                                                                }
                                                            setViewVisibility(R.id.specialWeaponImageView, View.VISIBLE)
                                                        }
                                                    // Head, clothing and shoes each map to their own set
                                                    // of view ids; the shared Picasso instance and these
                                                    // RemoteViews are passed through.
                                                    loadGearImages(
                                                        remoteView = this@apply,
                                                        picasso = this@run,
                                                        gear = loadout.headGear.gear,
                                                        gearImageId = R.id.headGearImageView,
                                                        mainGearPowerImageId = R.id.headGearMainGearPowerImageView,
                                                        subGearPowerImageIds = listOf(
                                                            R.id.headGearSubGearPower1ImageView,
                                                            R.id.headGearSubGearPower2ImageView,
                                                            R.id.headGearSubGearPower3ImageView
                                                        )
                                                    )
                                                    loadGearImages(
                                                        remoteView = this@apply,
                                                        picasso = this@run,
                                                        gear = loadout.clothingGear.gear,
                                                        gearImageId = R.id.clothingGearImageView,
                                                        mainGearPowerImageId = R.id.clothingGearMainGearPowerImageView,
                                                        subGearPowerImageIds = listOf(
                                                            R.id.clothingGearSubGearPower1ImageView,
                                                            R.id.clothingGearSubGearPower2ImageView,
                                                            R.id.clothingGearSubGearPower3ImageView
                                                        )
                                                    )
                                                    loadGearImages(
                                                        remoteView = this@apply,
                                                        picasso = this@run,
                                                        gear = loadout.shoesGear.gear,
                                                        gearImageId = R.id.shoesGearImageView,
                                                        mainGearPowerImageId = R.id.shoesGearMainGearPowerImageView,
                                                        subGearPowerImageIds = listOf(
                                                            R.id.shoesGearSubGearPower1ImageView,
                                                            R.id.shoesGearSubGearPower2ImageView,
                                                            R.id.shoesGearSubGearPower3ImageView
                                                        )
                                                    )
                                                }
                                        }
                                }.let { remoteViews ->
                                    // Instruct the widget manager to update the widget
                                    appWidgetManager.updateAppWidget(appWidgetId, remoteViews)
                                }
                        }
                }
            }.onFailure { throwable ->
                if (!WebServiceLauncher.shouldShowError(TAG, throwable)) {
                    // When the launcher decides this error is not worth showing, the widgets keep
                    // their last rendered views.
                    return
                }
                // show the error layout on every widget
                appWidgetIds.forEach { appWidgetId ->
                    val localizedContext = LocaleUtils.createLocalizedContext(context, language)
                    // The message is localized through the same localized context used for the
                    // layout.
                    val errorMessage = WebServiceLauncher(
                        localizedContext,
                        localizedContext.getString(R.string.game_widget_params_game01_web_service_id)
                    ).errorMessageOf(localizedContext, throwable)
                    // Tapping the error layout opens the app at the root path, with a via tag
                    // marking the error.
                    val openTopPageIntent = createOpenAppIntent(
                        localizedContext,
                        appWidgetId,
                        "/",
                        "StageScheduleWidget_Error"
                    )
                    // The error layout replaces the whole widget, so the schedule and buttons are
                    // gone until a later successful update.
                    RemoteViews(localizedContext.packageName, R.layout.game_widget_error)
                        .apply {
                            setTextViewText(R.id.errorMessage, errorMessage)
                            setOnClickPendingIntent(R.id.entireView, openTopPageIntent)
                        }.let { remoteViews ->
                            appWidgetManager.updateAppWidget(appWidgetId, remoteViews)
                        }
                }
            }
        }

        /**
         * Gets a token, runs the schedule query and stores its result as the new cache. Any
         * exception from either step propagates to the runCatching in updateAppWidgets.
         */
        private suspend fun fetchFromAPIAndStore(
            context: Context,
        ) {
            BulletTokenFetcher.fetch(context)
                .run {
                    // The language returned with the token replaces whatever locale fallback was
                    // set earlier.
                    language = lang
                    // The query runs on the IO dispatcher so the network call does not block the
                    // caller's dispatcher.
                    withContext(Dispatchers.IO) {
                        StageScheduleQuery(this@run).execute()
                    }
                        .let {
                            // Stored unfiltered; the next updateAppWidgets call trims it.
                            cachedSchedules = it
                        }
                }
        }

        /**
         * Queues a one-off update of the given widgets. This is plain enqueue, not unique work, so
         * back-to-back calls can each run a job.
         */
        private fun enqueueWidgetUpdate(context: Context, appWidgetIds: IntArray, filterCacheValue: Boolean) {
            // Called on every update request, so the job controller is re-enabled even when
            // onEnabled was not the entry point.
            WidgetJobController.enable(context, TAG)

            // The update waits for a connected network and carries the ids and the cache-first
            // flag for the worker.
            OneTimeWorkRequestBuilder<StageScheduleWidgetUpdateWorker>().setConstraints(Constraints(requiredNetworkType = NetworkType.CONNECTED)).setInputData(
                workDataOf(
                    DATA_APP_WIDGET_IDS to appWidgetIds,
                    DATA_CACHE_FIRST to filterCacheValue
                )
            ).build()
                .let {
                    WorkManager.getInstance(context).enqueue(
                        it
                    )
                }
        }
    }
}
