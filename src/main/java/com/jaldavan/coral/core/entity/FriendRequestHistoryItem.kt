package com.jaldavan.coral.core.entity

import kotlinx.serialization.Serializable

/**
 * One sent friend request as kept in the recent-request history (requestedAt in seconds).
 */
@Serializable
data class FriendRequestHistoryItem(
    @JvmField val requestedAt: Long,
    @JvmField val userImageUrl: String,
    @JvmField val friendCode: String,
    @JvmField val userName: String
)
