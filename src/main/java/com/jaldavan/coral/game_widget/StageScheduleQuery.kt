package com.jaldavan.coral.game_widget

import app.image.Av5jaApolloClient
import com.apollographql.apollo3.api.Query
import com.jaldavan.coral.game_widget.av5ja.api.bullet_token.BulletTokenResponse

/**
 * The StageSchedules query as the widget and its request worker name it. Given a bullet token,
 * execute runs it and maps the answer the way StageScheduleRequestWorker does.
 */
class StageScheduleQuery(private val bulletToken: BulletTokenResponse? = null) :
    Query<StageSchedulesQuery.Data> by StageSchedulesQuery() {

    suspend fun execute() =
        StageScheduleRequestWorker.schedulesOf(Av5jaApolloClient().execute(bulletToken!!, this))
}
