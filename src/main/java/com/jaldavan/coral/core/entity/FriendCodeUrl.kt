package com.jaldavan.coral.core.entity

import kotlinx.serialization.Serializable

/**
 * The shareable URL of the user's friend code.
 */
@Serializable
data class FriendCodeUrl(@JvmField val url: String)
