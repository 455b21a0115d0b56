package com.jaldavan.coral.core.entity

import kotlinx.serialization.Serializable

/**
 * The user a friend code (or its hash) belongs to, as the friend-code lookups answer it.
 */
@Serializable
data class FriendRequestUser(
    @JvmField val id: Long,
    @JvmField val nsaId: String,
    @JvmField val name: String,
    @JvmField val imageUri: String
)
