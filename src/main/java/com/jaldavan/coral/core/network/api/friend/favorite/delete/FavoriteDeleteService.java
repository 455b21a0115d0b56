/*
 * Declares the single call sending a FavoriteDeleteRequest to the /v3/Friend/Favorite/Delete path
 * with two fixed headers, delivering a FavoriteDeleteResponse through the continuation.
 */
package com.jaldavan.coral.core.network.api.friend.favorite.delete;

import fe.a_2;
import fe.k_2;
import fe.o_2;

import oc.d_2;

public interface FavoriteDeleteService {
    @o_2("/v3/Friend/Favorite/Delete")
    @k_2({"X-Platform: Android", "Authorization: DUMMY"})
    Object deleteFriendFavorite(@a_2 FavoriteDeleteRequest favoriteDeleteRequest, d_2<? super FavoriteDeleteResponse> continuation);
}
