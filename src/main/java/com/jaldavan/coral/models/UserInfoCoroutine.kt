/*
 * Sends one version 1 HttpApiClient request to /2.0.0/users/me with no parameters or upload URL,
 * and returns its result.
 */
package com.jaldavan.coral.models

import android.content.Context
import app.common.web.client.HttpApiClient

private suspend fun userInfoCoroutine(context: Context) = HttpApiClient()
        .request(
            version = 1,
            path = "/2.0.0/users/me",
            parameter = null,
            appUploadUrl = null,
            context = context
        )
