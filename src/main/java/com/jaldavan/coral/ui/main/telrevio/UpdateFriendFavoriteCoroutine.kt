package com.jaldavan.coral.ui.main.telrevio

import androidx.lifecycle.viewModelScope
import app.account.CreateFavorite
import app.account.DeleteFavorite
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Stores a favourite change made in the detail dialog (the friend list's
 * "favoriteChangedNotification" result, app.scheduling.UiEventDispatcher kind 6) with the server.
 * The list shows the new state at once; a failed call restores the old one.
 */
fun launchUpdateFriendFavorite(isFavorite: Boolean, friendNsaId: String, viewModel: TelreVioListViewModel) {
    viewModel.viewModelScope.launch {
        try {
            if (isFavorite) {
                withContext(Dispatchers.IO) { CreateFavorite(friendNsaId)() }
            } else {
                withContext(Dispatchers.IO) { DeleteFavorite(friendNsaId)() }
            }
        } catch (e: Exception) {
            viewModel.setFriendFavorite(friendNsaId, !isFavorite)
        }
    }
}
