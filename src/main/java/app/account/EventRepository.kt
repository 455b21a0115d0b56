/*
 * Wraps three event API calls in EventRepositoryImpl, which is nested in an interface that
 * declares no members of its own. Each call builds its service from a new retrofit factory. It
 * runs the request on the IO dispatcher by handing its continuation to the service, and throws
 * CoralApiException on any status other than success. No state is kept between calls, so they can
 * be made in any order.
 */
package app.account

import com.jaldavan.coral.core.network.exception.CoralApiException
import com.jaldavan.coral.core.entity.Event
import com.jaldavan.coral.core.network.CoralApiRetrofitFactory
import com.jaldavan.coral.core.network.api.event.active_event.ActiveEventRequest
import com.jaldavan.coral.core.network.api.event.active_event.ActiveEventService
import com.jaldavan.coral.core.network.api.event.notify.EventNotifyRequest
import com.jaldavan.coral.core.network.api.event.notify.EventNotifyService
import com.jaldavan.coral.core.network.api.event.show.EventShowRequest
import com.jaldavan.coral.core.network.api.event.show.EventShowService
import com.jaldavan.coral.core.network.exception.CoralApiStatus
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import com.jaldavan.coral.core.network.api.event.active_event.ActiveEventResponse
import com.jaldavan.coral.core.network.api.event.show.EventShowResponse
import com.jaldavan.coral.core.network.api.event.notify.EventNotifyResponse

interface EventRepository {
    class EventRepositoryImpl : EventRepository {
        /**
         * Returns null when the response has no result or no event id; if the id is present but
         * any field read with !! is null, a NullPointerException is thrown instead.
         */
        suspend fun getActiveEvent(): Event? {
            val service = CoralApiRetrofitFactory(0).getRetrofit().create(ActiveEventService::class.java)
            val request = ActiveEventRequest()
            val response =
                withContext(Dispatchers.IO) {
                    val result = suspendCoroutineUninterceptedOrReturn<ActiveEventResponse> { service.getActiveEvent(request, it) }
                    if (CoralApiStatus.Success != result.status) {
                        throw CoralApiException(result.status, result.errorMessage)
                    }
                    // The result may be null here; it is converted into an Event only after
                    // leaving the IO context.
                    result.result
                }
            // A missing event id means there is no active event; the other required fields must be present.
            return response?.let {
                // return@let null leaves only the let block, which makes the function return null.
                // Fields without !! are passed through as they are, positionally in the Event
                // constructor's order.
                Event(
                    it.eventId ?: return@let null,
                    it.eventName!!,
                    it.imageUri!!,
                    it.shareUri!!,
                    it.ownerUserId!!,
                    it.description!!,
                    it.allowJoinGameWithoutCoral,
                    it.eventType!!,
                    it.passCode!!,
                    it.gameStatus,
                    it.members!!,
                    it.game!!,
                    it.activateId,
                )
            }
        }

        /**
         * Unlike getActiveEvent, the result is returned as received, with no field checks, and is
         * null when absent.
         */
        suspend fun getEvent(eventId: Long): Event? {
            val service = CoralApiRetrofitFactory(0).getRetrofit().create(EventShowService::class.java)
            // The event id travels inside the request's Parameter.
            val request = EventShowRequest(EventShowRequest.Parameter(eventId))
            return withContext(Dispatchers.IO) {
                val response = suspendCoroutineUninterceptedOrReturn<EventShowResponse> { service.getEvent(request, it) }
                if (CoralApiStatus.Success != response.status) {
                    throw CoralApiException(response.status, response.errorMessage)
                }
                response.result
            }
        }

        /**
         * Only the status is checked, so the caller learns of success by the call returning and of
         * failure by the exception.
         */
        suspend fun notifyActivatedUsers(eventId: Long) {
            val service = CoralApiRetrofitFactory(0).getRetrofit().create(EventNotifyService::class.java)
            val request = EventNotifyRequest(EventNotifyRequest.Parameter(eventId))
            withContext(Dispatchers.IO) {
                val response = suspendCoroutineUninterceptedOrReturn<EventNotifyResponse> { service.notifyActivatedUsers(request, it) }
                if (CoralApiStatus.Success != response.status) {
                    throw CoralApiException(response.status, response.errorMessage)
                }
            }
        }
    }
}
