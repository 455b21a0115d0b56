/*
 * Declares the call that sends a PermissionsShowSelfRequest to /v3/User/Permissions/ShowSelf and
 * yields a PermissionsShowSelfResponse through its continuation.
 */
package com.jaldavan.coral.core.network.api.user.permissions.show_self;

import fe.a_2;
import fe.k_2;
import fe.o_2;

import oc.d_2;

public interface PermissionsShowSelfService {

    @k_2({"Authorization: DUMMY"})
    @o_2("/v3/User/Permissions/ShowSelf")
    Object getPermissions(@a_2 PermissionsShowSelfRequest permissionsShowSelfRequest, d_2<? super PermissionsShowSelfResponse> continuation);

}
