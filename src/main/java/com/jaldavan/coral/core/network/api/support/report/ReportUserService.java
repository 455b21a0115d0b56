/*
 * Declares the Retrofit suspend call that POSTs a ReportUserRequest body to the support report
 * endpoint and resumes with a ReportUserResponse.
 */
package com.jaldavan.coral.core.network.api.support.report;

import kotlin.coroutines.Continuation;

import retrofit2.http.Body;
import retrofit2.http.Headers;
import retrofit2.http.POST;

public interface ReportUserService {
    @POST("/v1/Support/ReportUser")
    @Headers({"Authorization: DUMMY"})
    Object reportUser(@Body ReportUserRequest reportUserRequest, Continuation<? super ReportUserResponse> continuation);
}
