/*
 * Gets a bullet token on the IO dispatcher by resolving the game web service id, throwing
 * NotLoggedInException when that id is "0" or no session token is stored, fetching a web service
 * token for the id, and then exchanging its value for a bullet token in the requested language.
 */
package app.image

import android.content.Context
import token.UserToken
import errors.NotLoggedInException
import app.widget.FetchZenriVoCoroutine
import com.jaldavan.coral.core.entity.ZenriVo
import com.jaldavan.coral.game_widget.GameWebLinkLauncher
import com.jaldavan.coral.game_widget.av5ja.api.bullet_token.BulletTokenResponse
import com.jaldavan.znca.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext

suspend fun getBulletTokenCoroutine(
    context: Context,
    lang: String
): BulletTokenResponse = withContext(Dispatchers.IO) {
    val serviceId = GameWebLinkLauncher(
        context,
        context.getString(R.string.game_widget_params_game01_web_service_id)
    ).gameWebServiceId
    if (serviceId == "0") throw NotLoggedInException()
    UserToken.load(context)?.sessionToken ?: throw NotLoggedInException()

    // Blocks the current IO thread until the web service token arrives.
    val webToken: ZenriVo = runBlocking(Dispatchers.IO) {
        FetchZenriVoCoroutine(serviceId).run()
    }
    val api = Av5jaApiFactory()
    api.getBulletToken("2.8.1", webToken.value, lang)
}
