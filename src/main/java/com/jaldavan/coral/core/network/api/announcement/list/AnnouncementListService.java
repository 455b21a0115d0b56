/*
 * Declares a Retrofit POST to /v1/Announcement/List that sends an AnnouncementListRequest with
 * fixed platform and authorization headers plus a per-call X-ProductVersion header, and suspends
 * until an AnnouncementListResponse arrives.
 */
package com.jaldavan.coral.core.network.api.announcement.list;

import retrofit2.http.Body;
import retrofit2.http.Header;
import retrofit2.http.Headers;
import retrofit2.http.POST;

import kotlin.coroutines.Continuation;

public interface AnnouncementListService {
    @POST("/v1/Announcement/List")
    @Headers({"X-Platform: Android", "Authorization: DUMMY"})
    Object getAnnouncementList(@Body AnnouncementListRequest announcementListRequest, @Header("X-ProductVersion") String str, Continuation<? super AnnouncementListResponse> continuation);
}
