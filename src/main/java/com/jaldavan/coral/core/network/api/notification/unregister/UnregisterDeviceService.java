/*
 * Declares the unregister-device call, binding UnregisterDeviceRequest to the
 * /v1/Notification/UnregisterDevice path with a fixed Authorization header, and delivering
 * UnregisterDeviceResponse through the continuation.
 */
package com.jaldavan.coral.core.network.api.notification.unregister;

import fe.a_2;
import fe.k_2;
import fe.o_2;

import oc.d_2;

public interface UnregisterDeviceService {

    @k_2("Authorization: DUMMY")
    @o_2("/v1/Notification/UnregisterDevice")
    Object unregisterDevice(@a_2 UnregisterDeviceRequest request, d_2<? super UnregisterDeviceResponse> continuation);
}
