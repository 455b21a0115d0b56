/*
 * Fetches stage schedules in the background and stores them for StageScheduleWidget. It gets a
 * bullet token, runs the schedule query on the IO dispatcher, and maps the response into three
 * parts: VS schedule entries, coop schedule entries and the multi-mode fest setting. The Triple is
 * assigned to StageScheduleWidget.cachedSchedules only after every step succeeds.
 */
package com.jaldavan.coral.game_widget

import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import app.util.BulletTokenFetcher
import apiclient.ScheduleQueryExecutor
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import android.content.Context

class StageScheduleRequestWorker(
    appContext: Context,
    workerParams: WorkerParameters
) : CoroutineWorker(appContext, workerParams) {

    override suspend fun doWork(): Result {
        return try {
            // Fetched before switching to IO; its result is the token for the schedule query.
            val response = BulletTokenFetcher.fetch(applicationContext)
            val schedulesData = withContext(Dispatchers.IO) {
                val schedulesResponse = ScheduleQueryExecutor().run(
                    bulletToken = response,
                    scheduleQuery = StageScheduleQuery()
                )

                // Null when there is no current fest; its start and end become the times of every
                // special-mode entry.
                val regularSchedule = schedulesResponse.currentFest?.period
                // Walks the VS slots in order, so the lastOrNull check below sees the entry added
                // for the previous slot.
                val rankedTurfWarSchedules = buildList {
                    schedulesResponse.vsSchedules.nodes.orEmpty().filterNotNull().forEach {
                        // A slot without a fest setting becomes a normal entry. The regular match
                        // gets a null teamContest, while each bankara setting and the X match get
                        // their rule, or an empty string when the rule is missing.
                        if (it.vsSchedule.festMatchSetting == null) {
                            add(
                                DtoVsSchedule(
                                    start = it.vsSchedule.startTime,
                                    end = it.vsSchedule.endTime,
                                    regularMatch = it.vsSchedule.regularMatchSetting?.let { regularMatchSetting ->
                                        DtoVsScheduleSetting(
                                            teamContest = null,
                                            vsStages = regularMatchSetting.vsStages.map { stageSetting ->
                                                DtoVsScheduleStage(
                                                    id = stageSetting.vsStage,
                                                )
                                            }
                                        )
                                    },
                                    bankaraMatch = it.vsSchedule.bankaraMatchSettings?.map { dtBankaraMatchSetting ->
                                        DtoVsScheduleSetting(
                                            teamContest = dtBankaraMatchSetting.vsRule?.ruleFields?.rule ?: "",
                                            vsStages = dtBankaraMatchSetting.vsStages.map { stageSetting ->
                                                DtoVsScheduleStage(
                                                    id = stageSetting.vsStage,
                                                )
                                            }
                                        )
                                    },
                                    xMatch = it.vsSchedule.xMatchSetting?.let { xMatchSetting ->
                                        DtoVsScheduleSetting(
                                            teamContest = xMatchSetting.vsRule?.ruleFields?.rule ?: "",
                                            vsStages = xMatchSetting.vsStages.map { stageSetting ->
                                                DtoVsScheduleStage(
                                                    id = stageSetting.vsStage,
                                                )
                                            }
                                        )
                                    } ,
                                    isSpecialMode = false
                                )
                            )
                        } else if (this.lastOrNull()?.isSpecialMode != true) {
                            // Consecutive special-mode slots collapse into a single entry
                            if (regularSchedule != null) {
                                // For slots [normal, fest, fest, normal] this yields [normal,
                                // special, normal]. The special entry uses the fest period rather
                                // than the slot's own times, and when there is no current fest,
                                // fest slots add nothing.
                                add(
                                    DtoVsSchedule(
                                        start = regularSchedule.startTime,
                                        end = regularSchedule.endTime,
                                        regularMatch = null,
                                        bankaraMatch = null,
                                        xMatch = null,
                                        isSpecialMode = true
                                    )
                                )
                            }
                        }
                    }
                }

                // Null nodes are dropped, and each remaining coop schedule is wrapped unchanged.
                val coopSchedules = schedulesResponse.coopSchedules.nodes.orEmpty()
                    .asSequence()
                    .filterNotNull()
                    .map { it.coopSchedule }
                    .map {
                        DtoCoopSchedule(
                            regularSchedule = it
                        )
                    }
                    .toList()

                // Passed through as is, without any mapping.
                val multiModeFestSetting = schedulesResponse.festInfo.multiModeFestSetting

                // The Triple's order (VS, coop, fest setting) is the order in which
                // StageScheduleWidget.cachedSchedules holds its parts.
                Triple(rankedTurfWarSchedules, coopSchedules, multiModeFestSetting)
            }

            // Written only after the token fetch, the query and the mapping have all succeeded, so
            // a failed run leaves the earlier cached value in place.
            StageScheduleWidget.cachedSchedules = schedulesData
            Result.success()
        } catch (e: Throwable) {
            // A failure at any step, including the token fetch, ends the job without a retry.
            Result.failure()
        }
    }

}
