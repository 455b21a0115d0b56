package com.jaldavan.coral.core.entity

/**
 * The id of a game web service, as the deep links and the token request carry it.
 */
data class GameWebServiceId(@JvmField val value: String)
