/*
 * Adds or removes a friend favorite on the IO dispatcher, and on any exception asks the view model
 * to restore the earlier favorite state.
 */
package app.home.ui

import com.jaldavan.coral.ui.main.home.HomeViewModel
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.model.HolderMarker

/**
 * フレンドのお気に入り設定/解除です。失敗した場合は元の状態に戻します。
 */
public suspend fun updateFriendFavoriteContinuation(
    isFavorite: Boolean,
    friendId: String,
    viewModel: HomeViewModel
) {
    try {
        // A repository of another type throws here, and the catch below reverts in that case too.
        val impl = viewModel.friendRepository as HolderMarker.Impl

        if (isFavorite) {
            withContext(Dispatchers.IO) {
                impl.addFavorite(friendId)
            }
        } else {
            withContext(Dispatchers.IO) {
                impl.removeFavorite(friendId)
            }
        }
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        // The opposite flag is passed, which is the state before this call.
        viewModel.revertFavorite(friendId, isFavorite.not())
    }
}
