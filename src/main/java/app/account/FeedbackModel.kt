/*
 * Sends a feedback message with its type to the support opinion service through the companion's
 * postFeedback. The call runs on the IO dispatcher and throws CoralApiException when the status is
 * not success.
 */
package app.account

import com.jaldavan.coral.core.network.exception.CoralApiException
import com.jaldavan.coral.core.network.CoralApiRetrofitFactory
import com.jaldavan.coral.core.network.api.support.opinion.SendOpinionRequest
import com.jaldavan.coral.core.network.api.support.opinion.SendOpinionService
import com.jaldavan.coral.core.network.api.support.opinion.SendOpinionResponse
import com.jaldavan.coral.core.network.exception.CoralApiStatus
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

class FeedbackModel {
    companion object {
        private val TAG = FeedbackModel::class.java.toString()

        private var instance: FeedbackModel? = null

        /**
         * The returned code is read only after the success check, so callers receive the code of a
         * success status, while failures arrive as the exception.
         */
        suspend fun postFeedback(message: String, feedbackType: Int): Int {
            val service = CoralApiRetrofitFactory(0).getRetrofit().create(SendOpinionService::class.java)
            // Parameter takes the type first and the message second.
            val request = SendOpinionRequest(SendOpinionRequest.Parameter(feedbackType, message))
            return withContext(Dispatchers.IO) {
                suspendCoroutineUninterceptedOrReturn<SendOpinionResponse> { service.postOpinion(request, it) }
                    .let {
                        if (CoralApiStatus.Success != it.status) {
                            throw CoralApiException(it.status, it.errorMessage)
                        }
                        it.status.code
                    }
            }
        }
    }
}
