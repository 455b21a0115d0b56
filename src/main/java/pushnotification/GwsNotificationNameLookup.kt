/*
 * Returns the name of the listed game web service whose id equals gwsId, or null when none
 * matches.
 */
package pushnotification

import com.jaldavan.coral.core.entity.GameWebService

class GwsNotificationNameLookup(
    private val client: GameWebServiceClient,
    private val gwsId: String,
) {
    suspend operator fun invoke(): String? = client.repository
        .getGameWebServices()
        .firstOrNull { it.id == gwsId.toLong() }
        ?.name
}
