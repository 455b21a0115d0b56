/*
 * Runs a home-screen widget that lists the latest versus results. fetchFromAPIAndStore requests
 * them with a bullet token, keeps only the first history group, and turns each entry into a
 * DtoVsHistoryDetail with localized text, colors and an icon. updateAppWidgets then builds one
 * RemoteViews per widget id: it hands the serialized list to LatestVsResultWidgetService as a list
 * adapter, or draws an error layout when loading fails. The results and the language tag live in
 * companion fields shared by every call in the process, so a cache-first update can skip the
 * network. System callbacks only enqueue network-bound work requests carrying the ids and a
 * cacheFirst flag, and tap broadcasts come back through onReceive to open web pages.
 */
package com.jaldavan.coral.game_widget

import android.app.PendingIntent
import android.appwidget.AppWidgetManager
import android.appwidget.AppWidgetProvider
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.widget.RemoteViews
import androidx.work.Constraints
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkManager
import androidx.work.workDataOf
import game.battle.BattleResult
import game.battle.Judgement
import game.battle.MatchRule as VsModeType
import com.jaldavan.znca.R
import app.image.Av5jaApolloClient
import app.image.BulletTokenManager
import app.image.LocaleUtils
import app.image.WidgetRefreshScheduler
import errors.ScheduleMissingException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json

/**
 * The provider instance holds no state of its own; everything it reuses between callbacks sits in
 * the companion.
 */
class LatestVsResultWidget : AppWidgetProvider() {

    companion object {
        /**
         * Null until a first fetch completes, after which it is an array that may be empty.
         * updateAppWidgets reuses it when cacheFirst is true, and each fetch replaces it whole for
         * all widget ids.
         */
        var vsHistoryDetails: Array<DtoVsHistoryDetail>? = null
        /**
         * Set from the token's lang on each fetch, or from the device locale by updateAppWidgets
         * while still null. Every localized context in this class is built from it.
         */
        var languageTag: String? = null

        /**
         * Errors from the token fetch or the query propagate to the caller. If the query fails,
         * languageTag has already been updated but vsHistoryDetails keeps its previous value.
         */
        suspend fun fetchFromAPIAndStore(context: Context) {
            val bulletToken = BulletTokenManager.fetchToken(context)
            languageTag = bulletToken.lang

            // The query and the mapping run on the IO dispatcher, and the field is assigned only
            // once the finished array is returned.
            vsHistoryDetails = withContext(Dispatchers.IO) {
                val result = Av5jaApolloClient().execute(bulletToken, LatestVsResultsQuery())

                // 以降の処理はbulletTokenのlangから取得できる言語リソースを使用する
                @Suppress("NAME_SHADOWING")
                val context = LocaleUtils.createLocalizedContext(context, languageTag)
                // Only the first non-null history group is read. Null groups, a null detail list
                // or null nodes all produce an empty array, not null.
                result.vsResult.historyGroups.nodes.orEmpty().filterNotNull().firstOrNull()
                    ?.historyDetails?.nodes.orEmpty().filterNotNull()
                    .map { it.vsHistoryDetail }
                    .map { vsHistoryDetail ->
                        val mode = vsHistoryDetail.vsMode.mode

                        // Any other mode value falls back to the regular icon.
                        val modeIcon = when (mode) {
                            VsModeType.REGULAR -> R.drawable.vs_mode_regular_icon
                            VsModeType.X_MATCH -> R.drawable.vs_mode_x_icon
                            VsModeType.BANKARA -> R.drawable.vs_mode_bankara_icon
                            VsModeType.LEAGUE -> R.drawable.vs_mode_league_icon
                            VsModeType.FEST -> R.drawable.vs_mode_fest_icon
                            VsModeType.PRIVATE -> R.drawable.vs_mode_private_icon
                            else -> R.drawable.vs_mode_regular_icon
                        }

                        val resultJudgement = vsHistoryDetail.judgement
                        // WIN and DRAW have their own strings; every other judgement is shown as a
                        // loss.
                        val resultText = context.getString(
                            when (resultJudgement) {
                                BattleResult.WIN -> R.string.Tr_Wid_Vshistory_Win
                                BattleResult.DRAW -> R.string.Tr_Wid_Vshistory_Draw
                                else -> R.string.Tr_Wid_Vshistory_Lose
                            },
                        )
                        // Main color: WIN uses the regular-mode color, DRAW white, and anything
                        // else gray.
                        val resultColor = context.getColor(
                            when (resultJudgement) {
                                BattleResult.WIN -> R.color.av5ja_vs_mode_regular
                                BattleResult.DRAW -> R.color.widget_text_white
                                else -> R.color.widget_text_gray
                            },
                        )
                        // Secondary color: WIN and DRAW share white. A LOSE row is therefore gray
                        // in both colors, and a DRAW row white in both.
                        val resultOthroColor = context.getColor(
                            when (resultJudgement) {
                                BattleResult.WIN, BattleResult.DRAW -> R.color.widget_text_white
                                else -> R.color.widget_text_gray
                            },
                        )
                        val weaponImageUrl = vsHistoryDetail.player.weapon.image.url
                        val stageText = vsHistoryDetail.vsStage.name
                        val matchRuleText = vsHistoryDetail.vsRule.name

                        // Branches are tried in order. A knockout win shows the knockout text even
                        // when a score exists. Otherwise a score of 85 fills the count string with
                        // "85", or a paint point of 1234 fills the turf string. With neither value
                        // the row's score is null.
                        val scoreText = when {
                            vsHistoryDetail.knockout == Judgement.WIN -> context.getString(
                                R.string.Tr_Wid_Vs_Knockout,
                            )

                            // The null check on result?.score lets the next line read result.score
                            // directly through a smart cast.
                            vsHistoryDetail.myTeam.result?.score != null -> context.getString(
                                R.string.Tr_Wid_Vs_Count,
                                vsHistoryDetail.myTeam.result.score.toString(),
                            )

                            vsHistoryDetail.myTeam.result?.paintPoint != null -> context.getString(
                                R.string.Tr_Wid_Vs_Turf_Point,
                                vsHistoryDetail.myTeam.result.paintPoint.toString(),
                            )

                            else -> {
                                null
                            }
                        }
                        // Arguments are positional, and matchRuleText is passed before stageText.
                        // Any reordering of the DtoVsHistoryDetail parameters must be mirrored
                        // here.
                        DtoVsHistoryDetail(
                            vsHistoryDetail.id,
                            modeIcon,
                            resultText,
                            resultColor,
                            resultOthroColor,
                            weaponImageUrl,
                            matchRuleText,
                            stageText,
                            scoreText,
                        )
                    }.toTypedArray()
            }
        }

        /**
         * Widgetのview更新処理を行う(エントリーポイント)
         */
        internal suspend fun updateAppWidgets(
            context: Context,
            appWidgetManager: AppWidgetManager,
            appWidgetIds: IntArray,
            cacheFirst: Boolean,
        ) {
            /**
             * 最新戦績の表示処理
             */
            runCatching {
                // Provides a language for the cache path before any fetch has run. When a fetch
                // follows, it overwrites this value with the token's lang.
                if (languageTag == null) {
                    languageTag = LocaleUtils.resolveLocale(context).toLanguageTag()
                }
                // cacheFirst=false always refetches; cacheFirst=true fetches only when nothing is
                // cached yet.
                if (vsHistoryDetails == null || !cacheFirst) {
                    fetchFromAPIAndStore(context)
                }
                // The array becomes `it` in onSuccess. If it is missing, the exception sends the
                // call down the error path instead.
                vsHistoryDetails
                    ?: throw ScheduleMissingException("vs result should be present")
            }.onSuccess {
                // Each id gets its own RemoteViews, so widgets of different widths can differ in
                // showDetail.
                appWidgetIds.forEach { appWidgetId ->

                    // widgetの横幅(dp)を取得する
                    val minWidth = appWidgetManager.getAppWidgetOptions(appWidgetId)
                        .getInt(AppWidgetManager.OPTION_APPWIDGET_MIN_WIDTH)
                    val localizedContext = LocaleUtils.createLocalizedContext(
                        context,
                        languageTag,
                    )
                    // 戦績詳細・使用ブキ・ステージ、切り替わり戦ルールを表示するかの判断
                    val showDetail = minWidth > 300
                    val adapterIntent = Intent(
                        localizedContext,
                        LatestVsResultWidgetService::class.java,
                    ).apply {
                        putExtra(
                            AppWidgetManager.EXTRA_APPWIDGET_ID,
                            appWidgetId,
                        )
                        // The whole result list is sent as JSON with each widget's adapter intent,
                        // so the list reaches the service inside the intent itself.
                        putExtra(
                            "com.jaldavan.coral.game_widget.LatestVsResultWidget.vsHistoryDetails",
                            Json.encodeToString(DtoVsHistoryDetail.arraySerializer(), it),
                        )
                        putExtra(
                            "com.jaldavan.coral.game_widget.LatestVsResultWidget.showDetail",
                            showDetail,
                        )
                        // Extras are ignored when the platform compares intents. Writing the
                        // intent's own URI into data keeps each widget id's adapter intent
                        // distinct instead of merged with another widget's.
                        data = Uri.parse(this.toUri(Intent.URI_INTENT_SCHEME))
                    }

                    // 各項目をタップすると、戦績詳細ページを開く
                    val clickActionIntent = Intent(
                        localizedContext,
                        LatestVsResultWidget::class.java,
                    ).apply {
                        putExtra(
                            AppWidgetManager.EXTRA_APPWIDGET_ID,
                            appWidgetId
                        )
                        action =
                            "com.jaldavan.coral.game_widget.LatestVsResultWidget.action.OPEN_VS_HISTORY_DETAIL"
                    }
                    // The request code is the widget id. The action differs from the empty-view
                    // and error intents, so these PendingIntents stay separate despite sharing the
                    // code.
                    val clickActionPendingIntent: PendingIntent = PendingIntent.getBroadcast(
                        localizedContext,
                        appWidgetId,
                        clickActionIntent,
                        GameWebLinkLauncher.PENDING_INTENT_FLAGS,
                    )

                    val views = RemoteViews(
                        localizedContext.packageName,
                        R.layout.latest_vs_result_widget,  // レイアウト XML
                    )

                    // 戦績件数が0件の場合、Emptyを表示し、一覧ページ遷移を行うようにする
                    if ((vsHistoryDetails ?: emptyArray()).isNotEmpty()) {
                        views.setRemoteAdapter(R.id.widgetListView, adapterIntent)
                    } else {
                        // The empty view appears in place of the list; a tap broadcasts
                        // OPEN_VS_HISTORY_LIST back to onReceive.
                        views.setEmptyView(R.id.widgetListView, R.id.emptyView)
                        val listClickActionIntent = Intent(
                            localizedContext,
                            LatestVsResultWidget::class.java,
                        ).apply {
                            putExtra(
                                AppWidgetManager.EXTRA_APPWIDGET_ID,
                                appWidgetId
                            )
                            action = "com.jaldavan.coral.game_widget.LatestVsResultWidget.action.OPEN_VS_HISTORY_LIST"
                        }
                        views.setOnClickPendingIntent(
                            R.id.emptyView, PendingIntent.getBroadcast(
                                localizedContext,
                                appWidgetId,
                                listClickActionIntent,
                                GameWebLinkLauncher.PENDING_INTENT_FLAGS,
                            )
                        )
                    }
                    // The template applies to list rows: a row's fill-in intent is merged into it,
                    // and the click reaches onReceive as OPEN_VS_HISTORY_DETAIL.
                    views.setPendingIntentTemplate(R.id.widgetListView, clickActionPendingIntent)
                    // ウィジェットの更新
                    appWidgetManager.updateAppWidget(appWidgetId, views)
                }
            }.onFailure { t ->
                if (!GameWebLinkLauncher.isReportableError(TAG, t)) {
                    // For a non-reportable error the widgets are left showing whatever they last
                    // displayed.
                    return@onFailure
                }

                appWidgetIds.forEach { appWidgetId ->
                    val localizedContext = LocaleUtils.createLocalizedContext(
                        context,
                        languageTag,
                    )
                    val serviceId = localizedContext.getString(R.string.game_widget_params_game01_web_service_id)
                    val gameWebLinkLauncher = GameWebLinkLauncher(localizedContext, serviceId)
                    // The message shown on the widget is derived from the caught throwable.
                    val errorMessage = gameWebLinkLauncher.buildDisplayText(
                        localizedContext,
                        t,
                    )
                    val clickActionIntent: Intent = Intent(
                        localizedContext,
                        LatestVsResultWidget::class.java,
                    ).apply {
                        putExtra(
                            AppWidgetManager.EXTRA_APPWIDGET_ID,
                            appWidgetId
                        )
                        action =
                            "com.jaldavan.coral.game_widget.LatestVsResultWidget.action.OPEN_APP_TOP_FOR_ERROR"
                    }

                    // Uses the same request code as the success path, but the different action
                    // keeps it a separate PendingIntent.
                    val clickActionPendingIntent: PendingIntent = PendingIntent.getBroadcast(
                        localizedContext,
                        appWidgetId,
                        clickActionIntent,
                        GameWebLinkLauncher.PENDING_INTENT_FLAGS,
                    )
                    // Error layout: the whole view is tappable and opens the app top page.
                    val views: RemoteViews =
                        RemoteViews(
                            localizedContext.packageName,
                            com.jaldavan.znca.R.layout.game_widget_error,
                        ).apply {
                            setTextViewText(R.id.errorMessage, errorMessage)
                            setOnClickPendingIntent(R.id.entireView, clickActionPendingIntent)
                        }
                    // ウィジェットの更新
                    appWidgetManager.updateAppWidget(appWidgetId, views)
                }
            }
        }

        /**
         * Passed both to isReportableError and to the AlmeNixWorkScheduler calls.
         */
        private val TAG = LatestVsResultWidget::class.java.simpleName

        /**
         * Created once per process; onEnabled schedules it and onDisabled cancels it. onReceive
         * handles the WIDGET_UPDATE action string given here.
         */
        private val widgetRefreshScheduler = WidgetRefreshScheduler(
            LatestVsResultWidget::class.java,
            "com.jaldavan.coral.game_widget.LatestVsResultWidget.action.WIDGET_UPDATE",
        )
    }

    override fun onUpdate(
        context: Context,
        appWidgetManager: AppWidgetManager,
        appWidgetIds: IntArray,
    ) {
        // The work request always refreshes from the network (cacheFirst false) and waits until a
        // connection exists.
        AlmeNixWorkScheduler.enqueueDummyWork(context, TAG)
        // apply makes `this` the id array, which is passed whole as the worker input.
        appWidgetIds.apply {
            // 更新処理はネットワーク接続を条件としてWorkerで行う
            val updateWork = OneTimeWorkRequestBuilder<LatestVsResultsWidgetUpdateWorker>()
                .setConstraints(
                    Constraints(
                        requiredNetworkType = NetworkType.CONNECTED,
                    )
                )
                .setInputData(
                    workDataOf(
                        "com.jaldavan.coral.game_widget.LatestVsResultsWidget.data.appWidgetIds" to this,
                        "com.jaldavan.coral.game_widget.LatestVsResultsWidget.data.cacheFirst" to false
                    )
                )
                .build()
            WorkManager.getInstance(context).enqueue(updateWork)
        }
    }

    /**
     * A resize reuses the cached list (cacheFirst true) and redraws only this id, so showDetail
     * can follow the new width.
     */
    override fun onAppWidgetOptionsChanged(
        context: Context,
        appWidgetManager: AppWidgetManager,
        appWidgetId: Int,
        newOptions: Bundle?,
    ) {
        super.onAppWidgetOptionsChanged(context, appWidgetManager, appWidgetId, newOptions)
        val updateWork = OneTimeWorkRequestBuilder<LatestVsResultsWidgetUpdateWorker>()
            .setConstraints(
                Constraints(
                    requiredNetworkType = NetworkType.CONNECTED,
                )
            )
            .setInputData(
                workDataOf(
                    "com.jaldavan.coral.game_widget.LatestVsResultsWidget.data.appWidgetIds" to intArrayOf(appWidgetId),
                    "com.jaldavan.coral.game_widget.LatestVsResultsWidget.data.cacheFirst" to true
                )
            )
            .build()
        WorkManager.getInstance(context).enqueue(updateWork)
    }

    /**
     * Runs when the first instance of this widget is placed; `Unit.also` makes the override return
     * Unit.
     */
    override fun onEnabled(context: Context) = Unit.also {
        AlmeNixWorkScheduler.enqueueDummyWork(context, TAG)
        widgetRefreshScheduler.schedule(context)
    }

    override fun onReceive(context: Context, intent: Intent) {
        // super runs first so AppWidgetProvider can dispatch the standard widget broadcasts to
        // onUpdate and the other callbacks. The custom actions below are matched afterwards.
        super.onReceive(context, intent)
        when (intent.action) {
            "com.jaldavan.coral.game_widget.LatestVsResultWidget.action.WIDGET_UPDATE" -> {
                // Timed refresh: it collects every id of this provider and goes through onUpdate,
                // so it always refetches.
                val appWidgetManager = AppWidgetManager.getInstance(context)
                val appWidgetIds = appWidgetManager.getAppWidgetIds(
                    ComponentName(context, LatestVsResultWidget::class.java)
                )
                onUpdate(context, appWidgetManager, appWidgetIds)
            }

            "com.jaldavan.coral.game_widget.LatestVsResultWidget.action.OPEN_VS_HISTORY_LIST" -> {
                // Each open action ignores broadcasts that carry no widget id.
                if (!intent.hasExtra(AppWidgetManager.EXTRA_APPWIDGET_ID)) return
                val serviceId = context.getString(R.string.game_widget_params_game01_web_service_id)
                GameWebLinkLauncher(context, serviceId).openInBrowser(context, "/history/latest", "LatestVsResultsWidget_List")
            }

            "com.jaldavan.coral.game_widget.LatestVsResultWidget.action.OPEN_VS_HISTORY_DETAIL" -> {
                if (!intent.hasExtra(AppWidgetManager.EXTRA_APPWIDGET_ID)) return
                // This class does not put the result id; it must arrive with the clicked intent,
                // and without it nothing opens. For example, id "abc" opens /history/detail/abc.
                val path = intent.getStringExtra("com.jaldavan.coral.game_widget.LatestVsResultWidget.EXTRA_VS_RESULT_ID")?.let { vsResultId ->
                    "/history/detail/${vsResultId}"
                } ?: return
                val serviceId = context.getString(R.string.game_widget_params_game01_web_service_id)
                GameWebLinkLauncher(context, serviceId).openInBrowser(context, path, "LatestVsResultsWidget_Default")
            }

            "com.jaldavan.coral.game_widget.LatestVsResultWidget.action.OPEN_APP_TOP_FOR_ERROR" -> {
                // Reached from the error layout's tap; opens the root path "/".
                if (!intent.hasExtra(AppWidgetManager.EXTRA_APPWIDGET_ID)) return
                val serviceId = context.getString(R.string.game_widget_params_game01_web_service_id)
                GameWebLinkLauncher(context, serviceId).openInBrowser(context, "/", "LatestVsResultsWidget_Error")
            }
        }
    }

    /**
     * Runs when the last instance is removed, and undoes both steps of onEnabled.
     */
    override fun onDisabled(context: Context) = Unit.also {
        AlmeNixWorkScheduler.cancelDummyWork(context, TAG)
        widgetRefreshScheduler.cancel(context)
    }

}
