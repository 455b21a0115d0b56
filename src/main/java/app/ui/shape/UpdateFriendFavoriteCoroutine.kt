package app.ui.shape

import app.account.CreateFavorite
import app.account.DeleteFavorite
import com.jaldavan.coral.ui.main.home.HomeViewModel
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

internal suspend fun updateFriendFavorite(isFavorite: Boolean, friendNsaId: String, viewModel: HomeViewModel) {
    // Any exception other than cancellation restores the opposite favorite state and is not
    // rethrown; cancellation is rethrown without changing the favorite state.
    try {
        when {
            isFavorite -> {
                withContext(Dispatchers.IO) { CreateFavorite(friendNsaId)() }
            }
            else -> {
                withContext(Dispatchers.IO) { DeleteFavorite(friendNsaId)() }
            }
        }
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        // roll back the favorite state when the operation fails
        viewModel.setFriendFavorite(friendNsaId, !isFavorite)
    }
}

/**
 * Starts the favourite update on the view model's scope (the "favoriteChangedNotification" result,
 * app.scheduling.HomeResultListener).
 */
fun launchUpdateFriendFavorite(isFavorite: Boolean, friendNsaId: String, viewModel: HomeViewModel) {
    viewModel.viewModelScope.launch {
        updateFriendFavorite(isFavorite, friendNsaId, viewModel)
    }
}
