package com.jaldavan.coral.core.entity

import kotlinx.serialization.Serializable

/**
 * A game web service notification shown to the user: its id and when it arrived (seconds).
 */
@Serializable
data class GameWebServiceNotificationList(
    @JvmField val id: String,
    @JvmField val timestamp: Long
)
