/*
 * Fetches stage schedules in the background and stores them for StageScheduleWidget. It gets a
 * bullet token, runs the schedule query on the IO dispatcher, and maps the response into three
 * parts: VS schedule entries, coop schedule entries and the current loadout. The Triple is
 * assigned to StageScheduleWidget.cachedSchedules only after every step succeeds.
 */
package com.jaldavan.coral.game_widget

import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import app.image.BulletTokenManager as BulletTokenFetcher
import app.image.Av5jaApolloClient as ScheduleQueryExecutor
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.graphql.stage.CurrentPlayer as LoadoutData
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
                schedulesOf(schedulesResponse)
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

    companion object {
        /**
         * Maps a StageSchedules answer into the widget's cache: VS entries, coop entries and the
         * current player's loadout.
         */
        fun schedulesOf(schedulesResponse: StageSchedulesQuery.Data): Triple<List<DtoVsSchedule>, List<DtoCoopSchedule>, LoadoutData> {

                // Null when there is no current fest; its start and end become the times of every
                // special-mode entry.
                val regularSchedule = schedulesResponse.currentFest?.stageSchedules_fest
                // Walks the VS slots in order, so the lastOrNull check below sees the entry added
                // for the previous slot.
                val rankedTurfWarSchedules = buildList<DtoVsSchedule> {
                    schedulesResponse.vsSchedules.nodes.orEmpty().filterNotNull().forEach {
                        // A slot without a fest setting becomes a normal entry. The regular match
                        // gets a null teamContest, while each bankara setting and the X match get
                        // their rule, or an empty string when the rule is missing.
                        if (it.stageSchedules_vsSchedule.festMatchSettings == null) {
                            add(
                                DtoVsSchedule(
                                    it.stageSchedules_vsSchedule.startTime,
                                    it.stageSchedules_vsSchedule.endTime,
                                    it.stageSchedules_vsSchedule.regularMatchSetting?.let { regularMatchSetting ->
                                        DtoVsScheduleSetting(
                                            null,
                                            regularMatchSetting.vsStages.map { stageSetting ->
                                                DtoVsScheduleStage(
                                                    stageSetting.stageSchedulesVsStage
                                                )
                                            }
                                        )
                                    },
                                    it.stageSchedules_vsSchedule.bankaraMatchSettings?.map { dtBankaraMatchSetting ->
                                        DtoVsScheduleSetting(
                                            dtBankaraMatchSetting.vsRule?.stageSchedulesVsRule?.name ?: "",
                                            dtBankaraMatchSetting.vsStages.map { stageSetting ->
                                                DtoVsScheduleStage(
                                                    stageSetting.stageSchedulesVsStage
                                                )
                                            }
                                        )
                                    },
                                    it.stageSchedules_vsSchedule.xMatchSetting?.let { xMatchSetting ->
                                        DtoVsScheduleSetting(
                                            xMatchSetting.vsRule?.stageSchedulesVsRule?.name ?: "",
                                            xMatchSetting.vsStages.map { stageSetting ->
                                                DtoVsScheduleStage(
                                                    stageSetting.stageSchedulesVsStage
                                                )
                                            }
                                        )
                                    } ,
                                    false
                                )
                            )
                        } else if (this.lastOrNull()?.isFestSchedule != true) {
                            // Consecutive special-mode slots collapse into a single entry
                            if (regularSchedule != null) {
                                // For slots [normal, fest, fest, normal] this yields [normal,
                                // special, normal]. The special entry uses the fest period rather
                                // than the slot's own times, and when there is no current fest,
                                // fest slots add nothing.
                                add(
                                    DtoVsSchedule(
                                        regularSchedule.startTime,
                                        regularSchedule.endTime,
                                        null,
                                        null,
                                        null,
                                        true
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
                    .map { it.stageSchedules_coopSchedule }
                    .map {
                        DtoCoopSchedule(
                            it
                        )
                    }
                    .toList()

                // Passed through as is, without any mapping.
                val loadout = schedulesResponse.currentPlayer.stageSchedules_currentPlayer

                // The Triple's order (VS, coop, loadout) is the order in which
                // StageScheduleWidget.cachedSchedules holds its parts.
                return Triple(rankedTurfWarSchedules, coopSchedules, loadout)
        }
    }
}

