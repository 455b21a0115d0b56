package com.jaldavan.coral.core.network.exception

import errors.AuthException

/**
 * A Coral API call answered with a status other than Success. The status is also the error kind
 * the error dialog maps.
 */
class CoralApiException(
    @JvmField val status: CoralApiStatus,
    message: String?
) : AuthException(status, message)
