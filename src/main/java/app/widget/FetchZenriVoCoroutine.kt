/*
 * Fetches a ZenriVo for a service id through a newly created repository with the widget source,
 * and turns a null result into a CoralApiException with Unknown status.
 */
package app.widget

import com.jaldavan.coral.core.network.exception.CoralApiException
import com.jaldavan.coral.core.entity.GameWebServiceId
import com.jaldavan.coral.core.entity.ZenriVo
import com.jaldavan.coral.core.network.exception.CoralApiStatus
import zenrivo.ZenriVoRepository

class FetchZenriVoCoroutine(private val serviceId: String) {
    suspend fun run(): ZenriVo {
        // Shadows the string property with its typed form.
        val serviceId = GameWebServiceId(serviceId)
        return ZenriVoRepository.Factory.create().getZenriVo(serviceId, ZenriVoRepository.ZenriVoSource.WIDGET)
            ?: throw CoralApiException(CoralApiStatus.Unknown, null)
    }
}
