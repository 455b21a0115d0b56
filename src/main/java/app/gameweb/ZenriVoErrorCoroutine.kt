/*
 * Refreshes the token through the view model's settings repository and then runs onSuccess. An
 * exception from either step goes to onError and ends the call, so onSuccess never runs after a
 * failed refresh.
 */
package app.gameweb

import android.app.Application
import com.jaldavan.coral.ui.gameweb.GameWebViewModel

private typealias ExceptionCallback = (Exception) -> Unit

internal suspend fun ZenriVoErrorCoroutine(
    model: GameWebViewModel,
    onSuccess: (() -> Unit)?,
    onError: ExceptionCallback,
) {
    try {
        model.userSettingsRepository.refreshToken(model.getApplication<Application>())
    } catch (e: Exception) {
        onError(e); return
    }
    try {
        onSuccess?.invoke()
    } catch (e: Exception) {
        onError(e); return
    }
}
