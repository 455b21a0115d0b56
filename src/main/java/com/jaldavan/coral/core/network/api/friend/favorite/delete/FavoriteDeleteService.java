/*
 * Declares the single call sending a FavoriteDeleteRequest to the /v3/Friend/Favorite/Delete path
 * with two fixed headers, delivering a FavoriteDeleteResponse through the continuation.
 */
package com.jaldavan.coral.core.network.api.friend.favorite.delete;

import retrofit2.http.Body;
import retrofit2.http.Headers;
import retrofit2.http.POST;

import kotlin.coroutines.Continuation;

public interface FavoriteDeleteService {
    @POST("/v3/Friend/Favorite/Delete")
    @Headers({"X-Platform: Android", "Authorization: DUMMY"})
    Object deleteFriendFavorite(@Body FavoriteDeleteRequest favoriteDeleteRequest, Continuation<? super FavoriteDeleteResponse> continuation);
}
