package app.model

import app.account.CreateFavorite
import app.account.DeleteFavorite

/**
 * Marks a friend as favourite (v3/Friend/Favorite/Create).
 */
suspend fun HolderMarker.addFavorite(friendId: String) = CreateFavorite(friendId)()

/**
 * Removes a friend from the favourites (v3/Friend/Favorite/Delete).
 */
suspend fun HolderMarker.removeFavorite(friendId: String) = DeleteFavorite(friendId)()
