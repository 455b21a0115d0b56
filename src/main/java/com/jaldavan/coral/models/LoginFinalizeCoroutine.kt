/*
 * Same as loginCoroutine: launches a coroutine in the given scope that sends sessionId to
 * SessionService.updateSession, drops any Exception, and returns the Job.
 */
package com.jaldavan.coral.models

import app.common.data.session.SessionService
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

private fun AccountModel.loginFinalizeCoroutine(coroutineScope: CoroutineScope) =
    coroutineScope.launch {
        try {
            SessionService.getInstance().updateSession(sessionId = sessionId)
        } catch (e: Exception) {
            // errors are ignored
            AccountModel.TAG
        }
    }
