package app.ui.shape

import app.account.CreateFavorite
import app.account.DeleteFavorite
import com.jaldavan.coral.ui.main.home.HomeViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun updateFriendFavorite(isFavorite: Boolean, friendNsaId: String, viewModel: HomeViewModel) {
    // Any exception, including cancellation, restores the opposite favorite state and is not
    // rethrown.
    try {
        when {
            isFavorite -> {
                withContext(Dispatchers.IO, CreateFavorite(friendNsaId))
            }
            else -> {
                withContext(Dispatchers.IO, DeleteFavorite(friendNsaId))
            }
        }
    } catch (e: Exception) {
        // roll back the favorite state when the operation fails
        viewModel.setFriendFavorite(nsaId = friendNsaId, isFavorite = !isFavorite)
    }
}
