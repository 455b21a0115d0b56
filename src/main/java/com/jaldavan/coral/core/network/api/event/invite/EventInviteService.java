/*
 * Declares a POST to /v1/Event/Invite that sends an EventInviteRequest body and delivers an
 * EventInviteResponse through the continuation.
 */
package com.jaldavan.coral.core.network.api.event.invite;

import fe.Body;
import fe.Headers;
import fe.POST;

import oc.Continuation;

public interface EventInviteService {
  @Headers({"Authorization: DUMMY"})
  @POST("/v1/Event/Invite")
  Object inviteUser(
      @Body EventInviteRequest eventInviteRequest,
      Continuation<? super EventInviteResponse> continuation);
}
