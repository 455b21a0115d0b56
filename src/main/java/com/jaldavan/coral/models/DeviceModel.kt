/*
 * Registers and unregisters a device's registration token with a remote API through one shared
 * DeviceModel. Each call builds a fresh Retrofit service from CoralApiRetrofitFactory, wraps the
 * token in a request with a new random UUID string, and runs the call on the IO dispatcher. A
 * response whose status is not CoralApiStatus.Success becomes a thrown CoralApiException carrying
 * that status and error message, so callers only receive successful responses.
 */
package com.jaldavan.coral.models

import com.jaldavan.coral.core.network.CoralApiRetrofitFactory
import com.jaldavan.coral.core.network.api.notification.register.RegisterDeviceRequest
import com.jaldavan.coral.core.network.api.notification.register.RegisterDeviceResponse
import com.jaldavan.coral.core.network.api.notification.register.RegisterDeviceService
import com.jaldavan.coral.core.network.api.notification.unregister.UnregisterDeviceRequest
import com.jaldavan.coral.core.network.api.notification.unregister.UnregisterDeviceResponse
import com.jaldavan.coral.core.network.api.notification.unregister.UnregisterDeviceService
import com.jaldavan.coral.core.network.exception.CoralApiException
import com.jaldavan.coral.core.network.exception.CoralApiStatus
import java.util.UUID
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

/**
 * The constructor is private, so getInstance is the only way to get an instance; the register and
 * unregister calls are made on it.
 */
class DeviceModel private constructor() {

        suspend fun registerDevice(registrationToken: String): RegisterDeviceResponse {
            val service = CoralApiRetrofitFactory().getRetrofit().create(
                RegisterDeviceService::class.java
            )
            // The UUID string is generated anew on each call, so sending the same token twice
            // sends a different value each time.
            val request = RegisterDeviceRequest(
                RegisterDeviceRequest.Parameter(
                    registrationToken
                ),
                UUID.randomUUID().toString()
            )
            return withContext(Dispatchers.IO) {
                // The service method is handed this coroutine's continuation directly; it either
                // returns the response at once or returns the suspension marker and resumes the
                // coroutine later with the response.
                val response = suspendCoroutineUninterceptedOrReturn<RegisterDeviceResponse> { service.registerDevice(request, it) }

                if (CoralApiStatus.Success == response.status) {
                    response
                } else {
                    throw CoralApiException(response.status, response.errorMessage)
                }
            }
        }

        suspend fun unregisterDevice(registrationToken: String): UnregisterDeviceResponse {
            val service = CoralApiRetrofitFactory().getRetrofit().create(
                UnregisterDeviceService::class.java
            )
            val request = UnregisterDeviceRequest(
                UnregisterDeviceRequest.Parameter(
                    registrationToken
                ),
                UUID.randomUUID().toString()
            )
            return withContext(Dispatchers.IO) {
                // Uses the same continuation pattern and success check as registration.
                val response = suspendCoroutineUninterceptedOrReturn<UnregisterDeviceResponse> { service.unregisterDevice(request, it) }

                if (CoralApiStatus.Success == response.status) {
                    response
                } else {
                    throw CoralApiException(response.status, response.errorMessage)
                }
            }
        }

    companion object {
        private var instance: DeviceModel? = null

        // Double-checked lazy creation of the shared instance
        fun getInstance(): DeviceModel =
            instance ?: synchronized(this) {
                // This second null check inside the lock stops two threads that both saw null from
                // each creating an instance.
                instance ?: DeviceModel().also { instance = it }
            }
    }
}
