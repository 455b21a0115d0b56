package app.usecase

import com.jaldavan.coral.core.entity.GameWebServiceId
import com.jaldavan.coral.core.entity.ZenriVo
import zenrivo.ZenriVoRepository
import kotlinx.coroutines.flow.FlowCollector

suspend fun FlowCollector<ZenriVo>.collectZenriVo(
        zenriVoRepository: ZenriVoRepository,
        serviceId: GameWebServiceId,
        forceRef: Boolean
) {
    // forceRef 为 true 时先读取缓存；无缓存时直接走网络获取
    val cached = if (forceRef) zenriVoRepository.getCachedToken(serviceId) else null
    if (cached == null) {
        // A null token from the repository emits nothing.
        zenriVoRepository.getZenriVo(serviceId)?.let { emit(it) }
        return
    }
    // Seconds. The cached token is emitted first; if under 3600 s remain, or the expiry is unknown
    // (read as 0), getZenriVo runs again.
    val refThreshold = 3600L
    emit(cached)
    val expires = zenriVoRepository.getExpiresInSeconds(serviceId) ?: 0L
    if (expires < refThreshold) {
        // 低于阈值时重新获取 token
        zenriVoRepository.getZenriVo(serviceId)
    }
}
