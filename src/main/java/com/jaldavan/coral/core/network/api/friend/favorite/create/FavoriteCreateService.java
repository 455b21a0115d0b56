/*
 * Declares the Retrofit call that posts a FavoriteCreateRequest to the friend favourite endpoint
 * with fixed platform and authorization headers, and suspends for a FavoriteCreateResponse.
 */
package com.jaldavan.coral.core.network.api.friend.favorite.create;

import kotlin.coroutines.Continuation;

import retrofit2.http.Body;
import retrofit2.http.Headers;
import retrofit2.http.POST;

public interface FavoriteCreateService {
    @Headers({"X-Platform: Android", "Authorization: DUMMY"})
    @POST("/v3/Friend/Favorite/Create")
    Object createFriendFavorite(@Body FavoriteCreateRequest favoriteCreateRequest, Continuation<? super FavoriteCreateResponse> continuation);
}
